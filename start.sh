#!/usr/bin/env bash
# Starts the app: builds it if needed, starts the mall service stand-in on this machine, then runs the app under
# Robolectric from the manifest's launcher activity (consent on first start, then the main screen), printing what
# the screen shows and writing a screenshot (app/target/main-screen.png).
set -euo pipefail
cd "$(dirname "$0")"
port=${PORT:-8080}
if [ ! -f app/target/classes/cn/seltero/mall/MallApplication.class ] || [ ! -f stubs/mall-service/target/mall-service-1.0.jar ]; then
  mvn -B -q install -DskipTests
fi
gson=$(find ~/.m2/repository/com/google/code/gson/gson/2.10.1 -name 'gson-2.10.1.jar' | head -1)
java -cp "stubs/mall-service/target/mall-service-1.0.jar:$gson" cn.seltero.mall.service.MallService "$port" &
server=$!
trap 'kill $server' EXIT
sleep 1
mvn -B -q -o test -pl app -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dmall.api.url="http://127.0.0.1:$port" -DtrimStackTrace=false
