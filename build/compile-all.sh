#!/bin/bash
# Developer check, not part of the build: compiles every file under src/main/java and stubs/,
# the pom's exclude list ignored, and prints the errors per file (first argument: a path filter,
# e.g. "app/db"; the whole log is in target/compile-all.log, or in $LOG if set). Run `mvn -q compile` once before it.
set -uo pipefail
log=${LOG:-target/compile-all.log}
cd "$(dirname "$0")/.."
[ -s target/cp.txt ] || mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
out=$(mktemp -d)
find src/main/java stubs target/generated-sources/r -name '*.java' > "$out.list"
javac -nowarn -encoding UTF-8 -proc:none -Xmaxerrs 100000 -d "$out" \
  -cp "target/classes:$(cat target/cp.txt)" @"$out.list" > "$log" 2>&1
rm -rf "$out" "$out.list"
grep -E '^[^ ].*\.java:[0-9]+: error' "$log" | sed -E 's/:[0-9]+: error.*//' |
  grep -- "${1:-}" | sort | uniq -c | sort -rn
echo "errors: $(grep -cE '\.java:[0-9]+: error' "$log") (filter '${1:-}': $(grep -E '\.java:[0-9]+: error' "$log" | grep -c -- "${1:-}"))"
