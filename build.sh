set -e
npm ci
mvn -q dependency:copy-dependencies
C=../node_modules/@capacitor/android/capacitor/src/main
S=../src/main
cd target
for a in dependency/*.aar; do
d=${a%.aar}
unzip -qo $a -d $d
unzip -qo $d/classes.jar -d classes
[ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o cap.zip
aapt2 compile --dir $S/res -o app.zip
awk '/class [a-z]+ \{/{t=$5} /static int/{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6); print "br.com.bravorio.app:"t"/"n" = "$6}' $S/java/br/com/bravorio/app/R.java > ids
aapt2 link -o app.apk -I dependency/android-all-*.jar --manifest $S/AndroidManifest.xml cap.zip dependency/*.zip -R app.zip --auto-add-overlay -A $S/assets -A $C/assets --java gen --custom-package com.getcapacitor.android --extra-packages ${P#:} --stable-ids ids
javac -d classes -cp "classes:dependency/*" $(find $C/java gen -name '*.java')
cd ..
mvn test
