# Run by the build (generate-sources): puts the classes of each AAR that Maven resolved into target/classes, and
# compiles the app's resources with theirs by Debian's aapt into target/res.apk and the R classes in target/r.
set -e
cd target
mkdir -p aar classes r
packages= res= n=0
for f in $(tr : ' ' < classpath); do
	case $f in *.aar)
		n=$((n + 1)) d=aar/$n
		unzip -qo $f -d $d
		unzip -qo $d/classes.jar -d classes
		packages=$packages:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
		if [ -d $d/res ]; then res="$res -S $d/res"; fi
	esac
done
aapt package -f -m --auto-add-overlay --extra-packages ${packages#:} -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
	-I /usr/share/android-framework-res/framework-res.apk -F res.apk -J r
