#!/usr/bin/env bash
# The start command: bash run.sh [steps-file]. Builds the app and runs it in Robolectric (StepDriver),
# acting out the steps from the file, or from standard input (type them, end with Ctrl-D).
# Settings may follow the file, e.g. bash run.sh steps.txt -Dphone.location= (a phone that cannot locate).
set -e
if [ $# -gt 0 ]; then steps=$(cat "$1"); shift; else
  [ -t 0 ] && echo "Type steps, one a line (tap ID, tap \"text\", type ID text, item LIST N, swipe ID left|right|down|up, back, wait, screen, shot F.png, allow, pick FILE, rotate); end with Ctrl-D." >&2
  steps=$(cat)
fi
cd "$(dirname "$0")"
mkdir -p target && printf '%s\n' "$steps" > target/steps.txt
exec mvn -q -B test -Dtest=StepDriver -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="$PWD/target/steps.txt" \
  -Dsurefire.useFile=false -DtrimStackTrace=false -DredirectTestOutputToFile=false "$@"
