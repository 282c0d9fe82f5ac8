#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar, puts their classes on the classpath
# (target/classes), runs Debian's aapt over the app's res/ and theirs, writes R for the app's
# packages and for each library's package, and writes Robolectric's test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$root/target}
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aar
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$gen" "$target/test-classes/com/android/tools"

# 1. unpack each AAR once; its classes go into target/classes
resdirs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  if [ ! -f "$dir/.done2" ] || [ "$aar" -nt "$dir/.done2" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" 2>/dev/null || true
    done
    [ -d "$dir/res" ] && bash "$root/build/aapt-compat.sh" "$dir/res"
    touch "$dir/.done2"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); fi
done

# 2. aapt over the app's resources, then the libraries' (the app's win)
packages=$(tr '\n' ':' < "$root/build/r-packages.txt" | sed 's/:$//')
stamp=$target/aapt.stamp
if [ ! -f "$stamp" ] || [ -n "$(find "$root/src/main/res" "$root/src/main/assets" "$root/src/main/AndroidManifest.xml" "$root/build/r-packages.txt" "$root/build/resources.sh" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  rm -rf "$gen"; mkdir -p "$gen" "$target/aapt"
  assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$root/src/main/res" "${resdirs[@]}" "${assets[@]}" \
    -J "$gen" -F "$target/resources.ap_" \
    --extra-packages "$packages" --output-text-symbols "$target/aapt"

  # 3. R for each library package, from its own R.txt with the merged ids
  for rtxt in "$aars"/*/R.txt; do
    dir=$(dirname "$rtxt")
    [ -s "$rtxt" ] && [ -f "$dir/AndroidManifest.xml" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] || continue
    out=$gen/${pkg//.//}/R.java
    [ -f "$out" ] && continue
    mkdir -p "$(dirname "$out")"
    awk -v pkg="$pkg" '
      FNR == NR { key = $2 " " $3; val[key] = substr($0, index($0, $4)); next }
      { key = $2 " " $3; if (key in val) { if (!($2 in seen)) { seen[$2] = 1; order[++n] = $2 }; body[$2] = body[$2] "    public static " $1 " " $3 " = " val[key] ";\n" } }
      END {
        print "package " pkg ";\n\npublic final class R {"
        for (i = 1; i <= n; i++) { t = order[i]; print "  public static final class " t " {\n" body[t] "  }" }
        print "}"
      }' "$target/aapt/R.txt" "$rtxt" > "$out"
  done
  touch "$stamp"
fi

# 4. Robolectric reads the merged manifest and the resource apk from here
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.ralnotra.app
PROPS
