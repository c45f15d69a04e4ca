#!/bin/bash
# Links the app's res/ with every AAR's res/ through Debian's aapt (v1): writes R.java for the
# app and each library, the resource apk and Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")/.."
mkdir -p target/aar
for f in target/aar-files/*.aar; do n=$(basename "$f" .aar); [ -f target/aar/$n/classes.jar ] || unzip -qo "$f" -d target/aar/$n; done
T=target
rm -rf $T/aar-res $T/generated-sources/r
mkdir -p $T/aar-res $T/generated-sources/r $T/test-classes/com/android/tools
args=(); pkgs=()
for d in $T/aar/*/; do
  n=$(basename "$d")
  [ "$n" = monitor ] && continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" $T/aar-res/$n
    find $T/aar-res/$n -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' {} +
    find $T/aar-res/$n -path '*/layout*/*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
    args+=(-S $T/aar-res/$n)
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${args[@]}" "${assets[@]}" \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.garletra.gpstracker.findmyphone.familylocator.phonetracker
P
