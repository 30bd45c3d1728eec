#!/usr/bin/env bash
# Build step run by Maven (pom.xml): unpacks the AARs that maven-dependency-plugin copied to
# target/aars and target/test-aars, puts their classes on the main and test class paths, and has
# aapt make R (into the folder given as $1) and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
gen=$1
mkdir -p target/aar target/classes target/test-classes "$gen"
res=() packages=()
for kind in aars:classes test-aars:test-classes; do
    from=${kind%%:*} to=${kind#*:}
    for aar in target/$from/*.aar; do
        dir=target/aar/$(basename "$aar" .aar)
        mkdir -p "$dir"
        (cd "$dir" && jar xf "../../../$aar")
        [ -f "$dir/classes.jar" ] && (cd "target/$to" && jar xf "../../$dir/classes.jar")
        [ "$from" = aars ] || continue
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        [ -n "$package" ] && packages+=("$package")
        case $(basename "$aar") in androidx.*) [ -d "$dir/res" ] && res+=(-S "$dir/res");; esac
    done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J "$gen" -F target/resources.ap_
