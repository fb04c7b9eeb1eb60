#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, merges their classes into target/aar/jars/all.jar
# (javac reads it through -extdirs, surefire through its class path) and runs aapt over the app's
# and the AARs' resources, which gives R with final ids and target/resources.ap_ for Robolectric.
set -e
a=target/aar
rm -rf $a/x $a/jars && mkdir -p $a/x/classes $a/x/test $a/jars target/generated-sources/r
res=(); pkgs=()
for f in $a/*.aar; do
  n=$(basename $f .aar); mkdir -p $a/x/$n; unzip -qo $f -d $a/x/$n
  [ -f $a/x/$n/classes.jar ] && unzip -qo $a/x/$n/classes.jar -d $a/x/classes
  for j in $a/x/$n/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $a/x/classes; done
  # androidx.core (for utilcode) repeats support-compat's resources: it gets an R over theirs, not its own res
  if [[ $n == androidx.* ]]; then pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $a/x/$n/AndroidManifest.xml | head -1))
  elif [ -d $a/x/$n/res ] && [ -n "$(ls $a/x/$n/res)" ]; then
    res+=(-S $a/x/$n/res); pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $a/x/$n/AndroidManifest.xml | head -1))
  fi
done
rm -rf $a/x/classes/META-INF
jar cf $a/jars/all.jar -C $a/x/classes .
unzip -qo $a/test/monitor.aar classes.jar -d $a/x/test && cp $a/x/test/classes.jar $a/jars/test.jar
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages $(IFS=:; echo "${pkgs[*]}") -F target/resources.ap_
