R = src/main/java/delivery/oneid/systems/R.java

build/app.ap_: $(R) src/main/AndroidManifest.xml $(wildcard src/main/res/*/*)
	mkdir -p build/res/values
	awk 'BEGIN { print "<resources>" } /class [a-z]/ { type = $$5 } /int / { name = $$4; if (type == "style") gsub("_", ".", name); print "<public type=\"" type "\" name=\"" name "\" id=\"" $$6 + 0 "\" />" } END { print "</resources>" }' $(R) > build/res/values/public.xml
	aapt package -f -M src/main/AndroidManifest.xml -S build/res -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F $@
	javac -d build/classes $(R)

test: build/app.ap_
	java -cp build/classes src/test/java/delivery/oneid/systems/RTest.java
