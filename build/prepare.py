#!/usr/bin/env python3
"""Build step (generate-sources): copies src/main/java and stubs/ into target/src, leaving out the files
that build/excluded.txt lists, unpacks the AARs that Maven copied to target/aars, and puts their classes
(target/aars/*/classes.jar and
libs/*.jar) into target/classes, or target/test-classes for the test-only AARs, so that kotlinc,
javac and Robolectric find them on their class paths."""
import os, shutil, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
TEST_AARS = ('monitor-', 'espresso-idling-resource-', 'work-testing-')


def excluded():
    paths = set()
    with open(os.path.join(ROOT, 'build', 'excluded.txt')) as f:
        for line in f:
            path = line.split('\t')[0].strip()
            if path and not path.startswith('#'):
                paths.add(path)
    return paths


def copy_sources():
    skip = excluded()
    out = os.path.join(TARGET, 'src')
    shutil.rmtree(out, ignore_errors=True)
    # stubs/ holds the stand-ins for outside code that the registry does not serve (README)
    for src in (os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(ROOT, 'stubs')):
        for folder, _, files in os.walk(src):
            for name in files:
                path = os.path.join(folder, name)
                if os.path.relpath(path, ROOT) in skip or not name.endswith(('.java', '.kt')):
                    continue
                dest = os.path.join(out, os.path.relpath(path, src))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copyfile(path, dest)


def unpack_aars():
    """target/aars/X.aar (copied there by maven-dependency-plugin) -> target/aars/X/."""
    aars = os.path.join(TARGET, 'aars')
    stamp = os.path.join(TARGET, 'aar-classes.done')
    if not os.path.isdir(aars) or (os.path.exists(stamp) and os.path.getsize(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aars)):
        return
    library = set()
    for aar in sorted(os.listdir(aars)):
        if not aar.endswith('.aar'):
            continue
        name = aar[:-4]
        shutil.rmtree(os.path.join(aars, name), ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aars, aar)) as z:
            z.extractall(os.path.join(aars, name))
        dest = os.path.join(TARGET, 'test-classes' if name.startswith(TEST_AARS) else 'classes')
        jars = [os.path.join(aars, name, 'classes.jar')]
        libs = os.path.join(aars, name, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    names = [n for n in z.namelist() if n.endswith('.class') or n.startswith('META-INF/')]
                    z.extractall(dest, names)
                    if dest.endswith('classes') and not dest.endswith('test-classes'):
                        library.update(n for n in names if not n.endswith('/'))
    with open(stamp, 'w') as f:
        f.write('\n'.join(sorted(library)))


def remove_stale_classes():
    """target/classes holds the libraries' classes and the app's: drop the app's from the last build, so
    that a class left out of the build (build/excluded.txt) is not still found there."""
    classes = os.path.join(TARGET, 'classes')
    stamp = os.path.join(TARGET, 'aar-classes.done')
    if not os.path.exists(stamp):
        return
    with open(stamp) as f:
        library = set(f.read().splitlines())
    for folder, _, files in os.walk(classes):
        for name in files:
            path = os.path.join(folder, name)
            if os.path.relpath(path, classes) not in library:
                os.remove(path)


if __name__ == '__main__':
    copy_sources()
    unpack_aars()
    remove_stale_classes()
