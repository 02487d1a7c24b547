#!/usr/bin/env bash
# Runs before compiling (Maven's initialize phase; arguments: the build directory and the AAR directory). It rewrites the
# unpacked AARs' resources for Debian's aapt v1, merges their classes into one jar, pins the
# project's resources to the ids of the committed R.java files (a generated public.xml), packages
# all resources with aapt, writes R for the library packages and points Robolectric at the result.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$root/target}
aars=${2:-$out/aars}
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "needs Debian's aapt and android-framework-res" >&2; exit 1; }

if [ ! -f "$aars/.rewritten" ]; then
  for f in "$aars"/*.aar; do
    d=${f%.aar}; rm -rf "$d" && mkdir -p "$d" && (cd "$d" && unzip -qo "$f")
  done
  for d in "$aars"/*/res; do
    [ -d "$d" ] || continue
    find "$d" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    find "$d" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  done
  touch "$aars/.rewritten"
fi

if [ ! -f "$aars/merged-classes.jar" ]; then
  java -cp "$aars/asm-9.7.jar:$aars/asm-commons-9.7.jar:$aars/asm-tree-9.7.jar" "$root/build/Jetify.java" \
    "$aars"/refresh-*/classes.jar
  rm -rf "$out/aar-classes" && mkdir -p "$out/aar-classes"
  for j in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    # META-INF keeps the .kotlin_module files that Kotlin needs to find top-level functions.
    [ -f "$j" ] && (cd "$out/aar-classes" && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA')
  done
  (cd "$out/aar-classes" && jar cf "$aars/merged-classes.jar" .)
fi

res=("$root/src/main/res")
pkgs=()
for d in "$aars"/*; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && res+=("$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
pub=$out/res-public
java "$root/build/GenPublic.java" "$pub/values/public.xml" \
  "$root/src/main/java/com/solvezo/gold/R.java" "$root/src/main/java/com/solvezo/base/R.java" -- "${res[@]}"

gen=$out/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
args=()
for r in "${res[@]}"; do args+=(-S "$r"); done
manifest=$root/src/main/AndroidManifest.xml
package() {
  aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" "$@" -I "$fw" -J "$gen" -F "$out/app.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
}
if ! package -S "$pub" "${args[@]}"; then
  # RES_LENIENT=1 (for compile checks while resources are unfinished): library R from the AARs alone.
  [ "${RES_LENIENT:-}" = 1 ] || exit 1
  echo "WARNING: app resources failed to package; library resources only" >&2
  manifest=$out/lenient/AndroidManifest.xml && mkdir -p "$out/lenient"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="com.solvezo.gold"/>' > "$manifest"
  package "${args[@]:2}"
fi
# The committed R.java files of the project's own packages are the ones compiled.
rm -f "$gen/com/solvezo/gold/R.java" "$gen/com/solvezo/base/R.java"
# aapt v1 forces attr to type 0x01, where the committed R.anim ids lie: swap attr and anim back
# (not in lenient mode, where no ids are pinned and type 0x02 is not anim).
[ "$manifest" != "$root/src/main/AndroidManifest.xml" ] || java "$root/build/SwapTypes.java" "$out/app.ap_" "$gen"

cfg=$out/generated-test-resources/com/android/tools
mkdir -p "$cfg"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.solvezo.gold\n' \
  "$out/app.ap_" "$root/src/main/AndroidManifest.xml" > "$cfg/test_config.properties"
