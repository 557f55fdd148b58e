#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources). Unpacks the AARs that maven-dependency-plugin copied to
# target/aars, puts their classes in target/classes, and has Debian's aapt build R for the app and
# its libraries, and the resource apk that Robolectric reads (target/dark-web.ap_).
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p classes r
res=() packages=()
for aar in aars/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    mkdir "$dir"
    (cd "$dir" && jar xf "../${aar##*/}")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then (cd classes && jar xf "../$jar"); fi
    done
  fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  package=$(grep -o -m1 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
  # androidx.cardview and androidx.recyclerview keep the R classes that src/main/java holds.
  case $package in androidx.cardview|androidx.recyclerview) ;; *) packages+=("$package") ;; esac
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  -J r -F dark-web.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
javac -nowarn -encoding UTF-8 -d classes $(find r -name R.java)
