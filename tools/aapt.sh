#!/usr/bin/env bash
# Run by the pom in generate-sources, after copy-dependencies put the AARs in target/aars/<scope>/.
# Unpacks each AAR's classes (test scope into target/test-classes, the rest into target/classes),
# then links src/main/res, the AARs' res and src/main/assets with Debian's aapt into
# target/resources.ap_ and writes R for the app and for every AAR's package.
set -euo pipefail
t=target
res=() pkgs=()
for aar in "$t"/aars/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    d=$t/aar/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    out=$t/classes
    [ "$scope" = test ] && out=$t/test-classes
    mkdir -p "$out"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
    [ "$scope" = test ] && continue
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    if [ -d "$d/res" ]; then
        # Debian's aapt wants ids declared as items.
        find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g; s#</id>#</item>#g' {} +
        res+=(-S "$d/res")
    fi
done

# androidx.core asks for android:attr/lStar, which the API 29 framework apk lacks.
l=$t/lstar
mkdir -p "$l/res/values"
echo '<manifest package="android"/>' > "$l/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$l/res/values/public.xml"
aapt package -f -x -M "$l/AndroidManifest.xml" -S "$l/res" -F "$l/lstar.apk"

mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I "$l/lstar.apk" -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    2> "$t/aapt.log" || { cat "$t/aapt.log"; exit 1; }
