# Run by Maven: Debian's aapt makes R and target/app.apk; the AARs' classes go to target/classes.
set -e
cd target
rm -rf aars gen && mkdir aars gen
for a in aar/*.aar; do
  d=aars/$(basename $a .aar)
  unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || res="$res -S $d/res"
  pkgs="$pkgs:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
# Mends what aapt v1 rejects in the AARs.
sed -i 's/<id name=/<item type="id" name=/; s/<attr format="[a-z]*" name="android:/<attr name="android:/g' aars/*/res/values/values.xml
sed -i 's|@id/|@+id/|g' aars/material-*/res/layout/*.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:} -J gen -F app.apk
javac -d classes $(find gen -name R.java)
