#!/bin/bash
# Starts the app under Robolectric against the stand-in server: ./start.sh [email password [drawer]]
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile
cd app
mvn -B -q exec:java -Dexec.mainClass=com.fennotra.news.start.LaunchApp -Dexec.classpathScope=test \
  -Drobolectric.usePreinstrumentedJars=false ${1:+-Demail=$1} ${2:+-Dpassword=$2} ${3:+-Dvisit=$3}
