#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied to target/aars,
# puts their classes on the class paths, makes the R classes and the resource APK with Debian's aapt,
# and writes Robolectric's test_config.properties.
set -euo pipefail
t=target
rm -rf $t/aar $t/generated-sources/r && mkdir -p $t/aar $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=() pkgs=com.hfd.common
for aar in $t/aars/*/*.aar; do
  scope=$(basename "$(dirname "$aar")") d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  out=$t/classes; [ "$scope" = test ] && out=$t/test-classes
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $out; done
  if [ -d "$d/res" ] && [ "$scope" != test ]; then
    # Debian's aapt (v1) takes <item type="id" name=...>, not the short <id name=...>.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$pkgs"
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.obvomex.jgaottbd
PROPS
