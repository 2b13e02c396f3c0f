#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-resources: builds the video decoder replacement
# stubs/native/ffmpeg_jni.c into <target>/native/libffmpeg-jni.so, where System.loadLibrary finds
# it (the tests and the launcher run with -Djava.library.path=<target>/native).
# Needs gcc, pkg-config, libavcodec-dev, libswscale-dev and a JDK (jni.h under <java home>/include).
# No architecture-specific paths: pkg-config gives the FFmpeg flags, the JDK gives jni.h.
set -euo pipefail
BASE=$1; TARGET=$2; JDK=$3
SRC=$BASE/stubs/native/ffmpeg_jni.c
OUT=$TARGET/native/libffmpeg-jni.so
[ -f "$JDK/include/jni.h" ] || JDK=${JAVA_HOME:?no jni.h under $JDK and JAVA_HOME is unset}
if [ -f "$OUT" ] && [ "$OUT" -nt "$SRC" ] && [ "$OUT" -nt "$0" ]; then exit 0; fi
mkdir -p "$TARGET/native"
OS=$(uname -s | tr '[:upper:]' '[:lower:]')
# shellcheck disable=SC2046
gcc -shared -fPIC -O2 -Wall -o "$OUT" "$SRC" -I"$JDK/include" -I"$JDK/include/$OS" \
  $(pkg-config --cflags --libs libavcodec libswscale libavutil)
echo "ffmpeg-jni.sh: built $OUT"
