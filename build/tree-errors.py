#!/usr/bin/env python3
"""Developer tool: compiles the WHOLE source tree (every file under src/main/java and stubs/android, on the
build's list or not) and writes the errors, grouped by file, to <root>/target-errors/kotlin.txt and java.txt,
so that files off the list can be mended before they join it.
Usage: python3 build/tree-errors.py [ROOT] [--java]   (ROOT: a checkout or worktree, default .)
Needs `mvn -q -o package -DskipTests` run once in ROOT (for R classes and the libs jar).
Kotlin errors come first; javac runs (with --java) against the Kotlin output if Kotlin compiled cleanly, else
against kapt's Java stubs of the Kotlin declarations (errors inside the stubs are not reported)."""
import glob, os, re, shutil, subprocess, sys, collections, fcntl, time
# At most three whole-tree compiles run at once on this machine (memory): wait for a free slot.
_lock = None
while _lock is None:
    for i in range(3):
        f = open(f'/tmp/tree-errors-slot{i}', 'w')
        try:
            fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB); _lock = f; break
        except OSError:
            f.close()
    else:
        time.sleep(5)
args_ = [a for a in sys.argv[1:] if not a.startswith('--')]
wt = os.path.abspath(args_[0] if args_ else '.'); do_java = '--java' in sys.argv
M2 = os.path.expanduser('~/.m2/repository')
def j(p):
    r = sorted(glob.glob(M2 + p)); assert r, p; return r[-1]
KCP = ':'.join([j('/org/jetbrains/kotlin/kotlin-compiler/1.9.25/*.jar'), j('/org/jetbrains/kotlin/kotlin-stdlib/1.9.25/kotlin-stdlib-1.9.25.jar'),
                j('/org/jetbrains/kotlin/kotlin-script-runtime/1.9.25/*.jar'), j('/org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*[0-9].jar'),
                j('/org/jetbrains/intellij/deps/trove4j/*/*.jar'), j('/org/jetbrains/annotations/13.0/*.jar')])
SER = j('/org/jetbrains/kotlin/kotlin-serialization-compiler-plugin/1.9.25/*.jar') if glob.glob(M2+'/org/jetbrains/kotlin/kotlin-serialization-compiler-plugin/1.9.25/*.jar') else None
out = os.path.join(wt, 'target-errors'); os.makedirs(out, exist_ok=True)
cpfile = os.path.join(out, 'libs-cp.txt')
subprocess.run(['mvn', '-q', '-o', 'dependency:build-classpath', '-pl', 'libs', '-Dmdep.outputFile=' + cpfile], cwd=wt, capture_output=True)
CP = os.path.join(wt, 'libs/target/classes') + ':' + open(cpfile).read().strip() + ':' + M2 + '/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar'
roots = [os.path.join(wt, 'src/main/java'), os.path.join(wt, 'stubs/android'), os.path.join(wt, 'app/target/generated-sources/r')]
files = [os.path.join(b, n) for r in roots if os.path.isdir(r) for b, _, ns in os.walk(r) for n in ns if n.endswith(('.kt', '.java'))]
_so = os.path.join(wt, 'build/stays-out.txt')  # library code kept as source that stays out (README)
out_ = {os.path.join(roots[0], l.strip()) for l in open(_so) if l.strip() and not l.startswith('#')} if os.path.exists(_so) else set()
files = [f for f in files if f not in out_]
kout = os.path.join(out, 'kclasses'); shutil.rmtree(kout, ignore_errors=True)
open(os.path.join(out, 'kargs'), 'w').write('\n'.join(files))
args = ['java', '-Xmx6g', '-cp', KCP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-jvm-target', '17',
        '-cp', CP, '-d', kout, '-nowarn', '-Xsuppress-missing-builtins-error', '-Xnullability-annotations=@android.annotation:warn']
if SER: args += ['-Xplugin=' + SER]
PARC = os.path.join(wt, 'build/parcelize/target/parcelize-compiler.jar')
if os.path.exists(PARC): args += ['-Xplugin=' + PARC]
r = subprocess.run(args + ['@' + os.path.join(out, 'kargs')], capture_output=True, text=True)
def group(text, name):
    by = collections.OrderedDict(); last = None
    for line in text.splitlines():
        m = re.match(r'^(?:e: )?(?:file://)?(\S+?\.(?:kt|java)):(\d+):(?:\d+:)? ?error:? (.*)', line)
        if m:
            last = by.setdefault(os.path.relpath(os.path.join(os.getcwd(), m.group(1)), wt), [])
            last.append(m.group(2) + ': ' + m.group(3))
        elif last and re.match(r'^\s+(symbol|location):', line):  # javac names what it could not find
            last[-1] += ' [' + line.strip() + ']'
    with open(os.path.join(out, name), 'w') as f:
        for k, v in by.items():
            f.write(k + '\n' + ''.join('    ' + x + '\n' for x in v))
    n = sum(len(v) for v in by.values())
    print(f'{name}: {n} errors in {len(by)} files -> {os.path.join(out, name)}')
    return by
kb = group(r.stderr, 'kotlin.txt')
if r.returncode != 0 and not kb: print(r.stderr[-3000:])
if do_java:
    jf = [f for f in files if f.endswith('.java')]
    open(os.path.join(out, 'jargs'), 'w').write('\n'.join(jf))
    jo = os.path.join(out, 'jclasses'); shutil.rmtree(jo, ignore_errors=True)
    jx = []
    if kb:
        # Kotlin did not compile: kapt writes Java stubs of every Kotlin declaration (unresolved types become
        # error.NonExistentClass), so that javac can check the Java files against the Kotlin ones all the same.
        ks = os.path.join(out, 'kstubs'); shutil.rmtree(ks, ignore_errors=True)
        kapt = j('/org/jetbrains/kotlin/kotlin-annotation-processing/1.9.25/kotlin-annotation-processing-1.9.25.jar')
        P = 'plugin:org.jetbrains.kotlin.kapt3:'
        subprocess.run(args + ['-Xplugin=' + kapt] + sum([['-P', P + o] for o in ('aptMode=stubs', 'correctErrorTypes=true',
            'sources=' + ks + '/gen', 'classes=' + ks + '/cls', 'stubs=' + ks + '/stubs', 'apclasspath=' + kapt)], [])
            + ['@' + os.path.join(out, 'kargs')], capture_output=True, text=True)
        jx = ['-sourcepath', ks + '/stubs']
    r2 = subprocess.run(['javac', '-J-Xmx5g', '-nowarn', '-Xmaxerrs', '1000000', '-proc:none', '-encoding', 'UTF-8', '-d', jo, '-cp', CP + ':' + kout] + jx + ['@' + os.path.join(out, 'jargs')], capture_output=True, text=True)
    group('\n'.join(l for l in (r2.stdout + r2.stderr).splitlines() if '/kstubs/' not in l), 'java.txt')
