#!/usr/bin/env python3
"""Keeps build/excluded.txt honest: puts every file with a compile error on it (reason = its first error)
and repeats until the rest compiles. Kotlin through the pom's kotlin compile; Java checked with ECJ (fast,
and it does not hang in error recovery as javac can on thousands of broken files), then one javac run
through Maven. To bring files in: delete their lines, run this, see what it listed again.
Run from the repo root: python3 build/fixpoint.py"""
import os, re, subprocess, sys, time, zipfile
ROOT=os.getcwd(); SRC=os.path.join(ROOT,'target','src')
ECJ=os.path.expanduser('~/.m2/repository/org/eclipse/jdt/ecj/3.40.0/ecj-3.40.0.jar')
MVN=['mvn','-B']
def excluded():
    return {l.split('\t')[0].strip() for l in open('build/excluded.txt') if l.strip() and not l.startswith('#')}
def rel(p):
    p=p.replace('file://','')
    if not p.startswith(SRC): return None
    # a file of target/src came from src/main/java or, for the stand-ins, from stubs/ (prepare.py)
    for base in ('src/main/java','stubs'):
        if os.path.exists(base+p[len(SRC):]): return base+p[len(SRC):]
    return 'src/main/java'+p[len(SRC):]
KT=re.compile(r'^\[ERROR\] (file://)?(/\S+?\.kt): \(\d+, \d+\) (.*)$')
JV=re.compile(r'^\[ERROR\] (/\S+?\.java):\[\d+,\d+\] (.*)$')
EC=re.compile(r'^\d+\. ERROR in (/\S+?\.java) \(at line \d+\)$')
def run(cmd):
    p=subprocess.run(cmd,capture_output=True,text=True)
    out=re.sub(r'\x1b\[[0-9;]*m','',p.stdout+p.stderr)
    open(os.path.join(ROOT,'target','fixpoint-last.log'),'w').write(out)
    return p.returncode,out.splitlines()
def record(errs,what):
    ex=excluded()
    new={f:m for f,m in errs.items() if f not in ex and os.path.exists(f)}
    with open('build/excluded.txt','a') as fh:
        for f,m in sorted(new.items()): fh.write(f'{f}\tdoes not compile yet: {m}\n')
    print(f'{what}: {len(errs)} files with errors, {len(new)} new',flush=True)
    return len(new)
def kotlin():
    rc,lines=run(MVN+['-o','-q','process-sources','org.jetbrains.kotlin:kotlin-maven-plugin:2.0.21:compile@compile'])
    errs={}
    for l in lines:
        m=KT.match(l)
        if m and rel(m.group(2)): errs.setdefault(rel(m.group(2)),m.group(3).strip()[:150])
    if rc and not errs: print('kotlin fails without file errors: target/fixpoint-last.log'); sys.exit(1)
    return record(errs,'kotlin')
def ecj():
    if not os.path.exists(ECJ):
        run(MVN+['-q','dependency:get','-Dartifact=org.eclipse.jdt:ecj:3.40.0','-Dtransitive=false'])
    cp_file=os.path.join(ROOT,'target','cp-ecj.txt')
    if not os.path.exists(cp_file):
        run(MVN+['-q','-o','dependency:build-classpath','-Dmdep.outputFile=target/cp.txt'])
        # ECJ refuses java.* on the class path: android-all without the packages the JDK has
        cp=open('target/cp.txt').read().strip().split(':')
        aa=[p for p in cp if 'android-all' in p][0]; noj=os.path.join(ROOT,'target','android-noj.jar')
        with zipfile.ZipFile(aa) as zi, zipfile.ZipFile(noj,'w') as zo:
            for n in zi.namelist():
                if n.startswith(('java/','jdk/','sun/','org/w3c/','org/xml/')) or (n.startswith('javax/') and not n.startswith('javax/microedition/')): continue
                zo.writestr(n,zi.read(n))
        open(cp_file,'w').write(':'.join(noj if p==aa else p for p in cp))
    cp='target/classes:'+open(cp_file).read().strip()
    rc,lines=run(['java','-Xmx6g','-jar',ECJ,'-17','-proceedOnError','-nowarn','-d','none','-encoding','UTF-8','-maxProblems','5','-cp',cp,SRC])
    errs={}
    for i,l in enumerate(lines):
        m=EC.match(l)
        if m and rel(m.group(1)):
            msg=lines[i+3] if i+3<len(lines) else ''
            errs.setdefault(rel(m.group(1)),msg.strip()[:150])
    return record(errs,'ecj')
def javac():
    rc,lines=run(MVN+['-o','-q','compile'])
    errs={}
    for l in lines:
        m=JV.match(l) or KT.match(l)
        if m:
            f=m.group(1) if m.re is JV else m.group(2)
            if rel(f): errs.setdefault(rel(f),m.groups()[-1].strip()[:150])
    if rc and not errs: print('build fails without file errors: target/fixpoint-last.log'); sys.exit(1)
    return record(errs,'javac')
while True:
    t=time.time()
    while kotlin(): pass
    if ecj(): continue
    if javac(): continue
    print('compiles'); break
