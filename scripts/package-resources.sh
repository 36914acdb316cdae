#!/usr/bin/env bash
# Build step run by Maven (generate-sources), after the AARs are copied into target/aar/:
# unpacks them, links the app's res/ with the libraries' through Debian's aapt, writes R for the app and an R
# per library package, puts the libraries' classes on the class path (target/classes, and
# target/test-classes for test-scope AARs), and tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
aars=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk

# Dependents before dependencies: the first -S directory that holds a resource wins.
order=(material viewpager2 transition recyclerview dynamicanimation legacy-support-core-utils print
  localbroadcastmanager documentfile viewbinding coordinatorlayout constraintlayout cardview appcompat
  drawerlayout appcompat-resources vectordrawable-animated interpolator vectordrawable fragment loader
  lifecycle-livedata viewpager customview cursoradapter activity tracing lifecycle-viewmodel-savedstate
  lifecycle-livedata-core savedstate lifecycle-viewmodel core versionedparcelable lifecycle-runtime
  core-runtime annotation-experimental)

rm -rf "$target/lib-res" "$target/generated-sources/r"
for aar in "$aars"/*.aar; do
  rm -rf "${aar%.aar}" && unzip -qo "$aar" -d "${aar%.aar}"
done
mkdir -p "$target/lib-res" "$target/generated-sources/r" "$target/classes" "$target/test-classes"

res_args=(-S src/main/res)
for name in "${order[@]}"; do
  dir=$aars/$name
  [ -d "$dir" ] || { echo "package-resources: $dir is missing" >&2; exit 1; }
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$target/lib-res/$name"
  # aapt v1 reads neither <id name=".."/> in values, a format on a redefined android: attr,
  # nor a layout's forward @id reference.
  find "$target/lib-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$target/lib-res/$name" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$target/lib-res/$name")
done
for dir in "${aars}"/*/; do
  case " ${order[*]} " in *" $(basename "$dir") "*) continue ;; esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/test-classes"
done

aapt package -f -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
  --auto-add-overlay --no-version-vectors -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" --output-text-symbols "$target"

# Library code reads its own R class: give each library package the entries of its R.txt,
# with the ids of the app's final R.txt.
for name in "${order[@]}"; do
  dir=$aars/$name
  [ -s "$dir/R.txt" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  echo "$package $dir/R.txt"
done | sort | awk '{ files[$1] = files[$1] " " $2 } END { for (p in files) print p files[p] }' |
while read -r package files; do
  out=$target/generated-sources/r/${package//.//}/R.java
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  sort -u $files | sort -s -k2,2 | awk -v package="$package" '
    NR == FNR { key = $2 " " $3; line = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", line); value[key] = line; next }
    !(($2 " " $3) in value) { next }
    $2 != type { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
    { print "    public static " $1 " " $3 " = " value[$2 " " $3] ";" }
    BEGIN { print "package " package ";\n\npublic final class R {" }
    END { if (type != "") print "  }"; print "}" }' "$target/R.txt" - > "$out"
done

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dorvevan.intrinsicvalue.smartinvestor
EOF
