#!/bin/sh -e
mvn -B test-compile
awk '/class [a-z]+ /{t=$5}/=/{sub(";","");printf "com.ralnerex.science15521:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/ralnerex/science15521/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk --stable-ids target/ids -o target/app.ap_
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn -B surefire:test
