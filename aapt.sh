# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes in
# target/classes, and links the app's and their resources with aapt2 into target/res.apk,
# compiling the R classes of the library packages; the app's own R is src/main/java/com/pelnoren/R.java.
set -e
cd target
rm -rf res r && mkdir -p res r classes
lib=; pkg=
for a in aar/*.aar; do
  d=${a%.aar}; n=$(basename "$d")
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d classes
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o "res/$n.zip"
    lib="$lib -R res/$n.zip"
    pkg="$pkg:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
aapt2 compile --dir ../src/main/res -o res/app.zip
aapt2 link -o res.apk -I /usr/share/android-framework-res/framework-res.apk \
  --manifest ../src/main/AndroidManifest.xml --auto-add-overlay $lib res/app.zip \
  --java r --extra-packages "${pkg#:}"
rm r/com/pelnoren/R.java
javac -d classes $(find r -name R.java)
