#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes (Robolectric's
# own two to target/test-classes), and Debian's aapt links their resources with the app's into
# target/resources.ap_, writing one R class per package to target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
target=target
work=$target/aar-unpacked
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

res_args=()
packages=com.belsavik.mobilebenefits.pyx
for aar in "$target"/aar/*.aar "$target"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$work/$name
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$root/$aar")
    classes=$target/classes
    [[ $aar == */test/* ]] && classes=$target/test-classes
    if [[ -f $dir/classes.jar ]]; then
        (cd "$classes" && jar xf "$root/$dir/classes.jar")
        rm -rf "$classes/META-INF"
    fi
    [[ $aar == */test/* ]] && continue
    if [[ -d $dir/res ]]; then
        # Three fixes that Debian's aapt (Android 10) needs on the libraries' newer resources.
        find "$dir/res" -path '*/values*/*.xml' -exec perl -pi \
            -e 's/<id name=/<item type="id" name=/g;' \
            -e 's{<attr ([^>]*)>}{my $a = $1; $a =~ s/ ?format="[^"]*"// if $a =~ /name="android:/; "<attr $a>"}ge' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
        res_args+=(-S "$dir/res")
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages=$packages:$package
done

link=(-M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" --auto-add-overlay
    -I /usr/share/android-framework-res/framework-res.apk)
assets=()
[[ -d src/main/assets ]] && assets=(-A src/main/assets)
aapt package -f -m "${link[@]}" "${assets[@]}" -F "$target/resources.ap_" \
    -J "$target/generated-sources/r" --extra-packages "$packages"
# Robolectric reads assets from the resource apk alone: the tests get one with their own assets.
aapt package -f "${link[@]}" -A src/test/assets -F "$target/test-resources.ap_"
