#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs onto the class path, compiles the resources
# with Debian's aapt into R classes, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=garbeto.simulation.lighter.simulator
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/staged $T/generated-sources/aapt
mkdir -p $T/aar $T/staged/res $T/generated-sources/aapt $T/classes $T/test-classes $T/assets $T/tmp

# AAR classes go straight into the output folders, so kotlinc, javac and surefire all see them.
unpack() { # $1 aar, $2 classes folder
  local d=$T/aar/$(basename "$1" .aar)
  unzip -qo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  true
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes; done
for a in $T/test-aars/*.aar; do unpack "$a" $T/test-classes; done

# Staged copies of each library's res, patched for aapt 1 at API 29.
sources=()
packages=(com.github.cyvirel.core com.github.cyvirel.admost)
for d in $T/aar/*/; do
  n=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" $T/staged/res/$n
  sources+=(-S $T/staged/res/$n)
done
find $T/staged/res -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
  -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' \
  -e 's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'

# The app's own res: navigation graphs are staged as xml, which aapt 1 knows.
cp -r src/main/res $T/staged/app
if [ -d $T/staged/app/navigation ]; then
  mkdir -p $T/staged/app/xml
  mv $T/staged/app/navigation/* $T/staged/app/xml/
  rmdir $T/staged/app/navigation
fi
{ grep -rl '@navigation/' $T/staged/app || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
[ -d $T/staged/app/xml ] && sed -i 's#"@id/#"@+id/#g' $T/staged/app/xml/*.xml
cp src/main/AndroidManifest.xml $T/staged/AndroidManifest.xml

aapt package -f -m --auto-add-overlay --no-version-vectors -M $T/staged/AndroidManifest.xml \
  -S $T/staged/app "${sources[@]}" -I $FRAMEWORK \
  -J $T/generated-sources/aapt -F $T/resources.ap_

# Library R classes: each nested class extends the app's, so their fields resolve through it.
APP_R=$T/generated-sources/aapt/${APP//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
kinds=$(sed -n 's/^    public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$p" = "$APP" ] && continue
  dir=$T/generated-sources/aapt/${p//.//}
  mkdir -p "$dir"
  {
    echo "package $p;"
    echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $APP.R.$k {}"; done
    echo "}"
  } > "$dir/R.java"
done

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/$T/staged/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/$T/assets
android_custom_package=$APP
EOF
