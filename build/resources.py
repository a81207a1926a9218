#!/usr/bin/env python3
"""Build step (generate-sources), run after build/prepare.py: Android resources with Debian's aapt 1.

1. Rewrite: copies each AAR's res/ (target/aars/*/res, test-only AARs left out) into target/res/<aar>/,
   rewritten so that aapt 1 and framework-res.apk (API 29) take it: res dirs qualified -v30 and up are
   dropped; <macro> values are inlined and their definitions deleted; <id name="x"/> becomes
   <item type="id" name="x"/>; a % dimen becomes <item type="dimen" format="fraction">; inside
   declare-styleable <attr name="android:X" format=...> becomes <attr name="android:X"/>; android:
   attributes that API 29 lacks (lStar, ...) are removed from styleables, style items and XML files;
   "@id/x" in layouts and drawables becomes "@+id/x"; inline <aapt:attr> blocks (an aapt 2 feature) are
   moved to their own files (res/<type>/<file>__<n>.xml) and referenced. Redone only when the set of
   AARs changes (stamp target/res/.stamp).
2. aapt package: the pins, src/main/res (it wins over the AARs), then every rewritten res dir, with
   --auto-add-overlay, -M src/main/AndroidManifest.xml and src/main/assets: gives target/resources.ap_
   (the resource APK that Robolectric loads) and target/R.txt. Rerun only when an input is newer.
3. R classes into target/src (the source root; prepare.py rebuilds it on every run): the app's package
   and every other project package whose code uses R (an `import X.R` or, within package X, a bare R.),
   with all symbols; each AAR's package with only the symbols of its own R.txt, numbered as in the app's
   R.txt. androidx.core's R also gets ColorStateListItem_android_lStar (= ColorStateListItem_lStar),
   which core reads though the rewrite drops android:lStar.
4. target/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources).

Resource ids pinned by number: src/main/res/values/public.xml, one <public type="T" name="x" id="0x7fTTEEEE"/>
for each resource the code holds as a number (unnamed.LayoutIds, ViewIds*, StringResourceIds*, ...). Rules:
- Pin the code's number as it stands. Its type byte TT follows aapt 2's order, one TT per type: 01 anim,
  02 animator, 03 array, 04 attr, 05 bool, 06 color, 07 dimen, 08 drawable, 0a id, 0b integer, 0d layout,
  12 raw, 13 string, 14 style. All pins of one type share its TT; two types never share one.
- aapt 1 aborts ("First type is not attr!") unless attr is type 01. So aapt gets the pins with TT 01 and
  04 exchanged (target/res-pins/values/pins.xml; public.xml itself is hidden from aapt by --ignore-assets),
  and swap_types exchanges 01 and 04 back in the built resources.arsc, compiled XML files and R.txt.
  The numbers come out exactly as pinned (anim 0x7f01..., attr 0x7f04...).
- A pinned resource must be defined (in src/main/res or an AAR's res dirs up to -v29), else aapt fails.
  A pinned id needs no declaration of its own: aapt 1 takes an id that only a layout's @+id makes for
  undefined, so pins.xml declares each pinned id (<item type="id">).
- Types with no pin take the free type ids; resources with no pin take the free entry ids of their type.
To add a resource: put it in src/main/res as usual (values/*.xml, layout/, drawable/, ...); if the code
names it by number, add its <public> line too. Code that names it R.<type>.<name> needs nothing more.
target/r/missing.txt lists the symbols of AAR R.txt files that the build has no resource for (names
from older versions of their dependencies, and material's v31 dynamic colours).
"""
import os, re, shutil, struct, subprocess, sys, zipfile
from xml.dom import minidom

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AARS = os.path.join(TARGET, 'aars')
RES_OUT = os.path.join(TARGET, 'res')
R_OUT = os.path.join(TARGET, 'r')                  # generated R.java, copied into target/src on each run
SRC = os.path.join(TARGET, 'src')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
APK = os.path.join(TARGET, 'resources.ap_')
R_TXT = os.path.join(TARGET, 'R.txt')
AAPT = '/usr/bin/aapt'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.norrebex.persona'
TEST_AARS = ('monitor-', 'espresso-idling-resource-')
REWRITE_VERSION = '1'                              # bump when the rewrite below changes
MAX_API = 29
IGNORE = '!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:!public.xml'  # aapt's own + public.xml

MINIMAL_MANIFEST = '''<?xml version="1.0" encoding="utf-8"?>
<manifest xmlns:android="http://schemas.android.com/apk/res/android"
    package="com.norrebex.persona">

    <uses-sdk android:minSdkVersion="24" android:targetSdkVersion="34" />

    <application android:name="com.norrebex.persona.App" />

</manifest>
'''
MINIMAL_STRINGS = '''<?xml version="1.0" encoding="utf-8"?>
<resources>
    <string name="app_name">Persona</string>
</resources>
'''


def aar_dirs():
    """Unpacked AARs (target/aars/<artifact>-<version>/), test-only ones left out."""
    if not os.path.isdir(AARS):
        return []
    return sorted(d for d in os.listdir(AARS)
                  if os.path.isdir(os.path.join(AARS, d)) and not d.startswith(TEST_AARS)
                  and os.path.exists(os.path.join(AARS, d, 'AndroidManifest.xml')))


def framework_resources():
    """'type/name' of each public resource in framework-res.apk (API 29)."""
    out = subprocess.run([AAPT, 'dump', 'resources', FRAMEWORK], capture_output=True, text=True, check=True).stdout
    return set(re.findall(r'spec resource 0x01\w+ android:(\w+/[\w.]+): flags=0x40000000', out))


# ---------------------------------------------------------------- 1. rewrite of the AARs' res/

def api_level(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text, macros, fw):
    text = re.sub(r'\s*<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<id\b([^>]*?)\s*(/>|>\s*</id>)', r'<item type="id"\1/>', text)
    text = re.sub(r'<dimen\b([^>]*)>([^<]*%\s*)</dimen>', r'<item type="dimen" format="fraction"\1>\2</item>', text)

    def styleable(m):
        def attr(a):
            return '<attr name="android:%s"/>' % a.group(1) if 'attr/' + a.group(1) in fw else ''
        return re.sub(r'<attr\s[^>]*?\bname="android:(\w+)"[^>]*?(?:/>|>.*?</attr>)', attr, m.group(0), flags=re.S)
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)

    def item(m):                                   # <item name="android:X"> of a style
        return m.group(0) if 'attr/' + m.group(1) in fw else ''
    text = re.sub(r'<item\s[^>]*?\bname="android:(\w+)"[^>]*?(?:/>|>.*?</item>)', item, text, flags=re.S)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    return re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text) if macros else text


def rewrite_xml(text, macros, fw, folder):
    def attr(m):                                   # android:X="..." that API 29 lacks
        return m.group(0) if 'attr/' + m.group(1) in fw else ''
    text = re.sub(r'\s+android:(\w+)\s*=\s*"[^"]*"', attr, text)
    if folder.startswith(('layout', 'drawable')):
        text = text.replace('"@id/', '"@+id/')
    return inline_macros(text, macros)


AAPT_ATTR_TYPES = {'android:drawable': 'drawable', 'android:animation': 'animator',
                   'android:interpolator': 'interpolator', 'android:src': 'drawable'}


def extract_aapt_attrs(text, res, folder, name):
    """Moves each <aapt:attr name="A"><x .../></aapt:attr> to res/<type><qualifiers>/<name>__<n>.xml
    and sets A="@<type>/<name>__<n>" on the parent element, as aapt 2 does."""
    doc = minidom.parseString(text.encode('utf-8'))
    root = doc.documentElement
    namespaces = {k: v for k, v in root.attributes.items() if k.startswith('xmlns:')}
    qualifiers = folder[folder.index('-'):] if '-' in folder else ''
    count = 0
    while True:
        found = [e for e in doc.getElementsByTagName('aapt:attr') if not e.getElementsByTagName('aapt:attr')]
        if not found:
            break
        for node in found:
            attr = node.getAttribute('name')
            kind = AAPT_ATTR_TYPES[attr]
            child = next(c for c in node.childNodes if c.nodeType == c.ELEMENT_NODE)
            for k, v in namespaces.items():
                if not child.hasAttribute(k):
                    child.setAttribute(k, v)
            new_name = '%s__%d' % (name, count)
            count += 1
            out_dir = os.path.join(res, kind + qualifiers)
            os.makedirs(out_dir, exist_ok=True)
            with open(os.path.join(out_dir, new_name + '.xml'), 'w', encoding='utf-8') as f:
                f.write('<?xml version="1.0" encoding="utf-8"?>\n' + child.toxml())
            node.parentNode.setAttribute(attr, '@%s/%s' % (kind, new_name))
            node.parentNode.removeChild(node)
    return doc.toxml()


def rewrite_aar(aar, out, fw):
    res = os.path.join(AARS, aar, 'res')
    os.makedirs(out)
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for name in os.listdir(os.path.join(res, folder)):
                with open(os.path.join(res, folder, name), encoding='utf-8') as f:
                    macros.update(re.findall(r'<macro\s+name="(\w+)"\s*>(.*?)</macro>', f.read(), flags=re.S))
    for key in macros:                             # a macro may name another macro
        while '@macro/' in macros[key]:
            macros[key] = inline_macros(macros[key], macros)
    for folder in sorted(os.listdir(res)):
        if api_level(folder) > MAX_API:
            continue
        os.makedirs(os.path.join(out, folder), exist_ok=True)
        for name in sorted(os.listdir(os.path.join(res, folder))):
            path, dest = os.path.join(res, folder, name), os.path.join(out, folder, name)
            if not name.endswith('.xml'):
                shutil.copyfile(path, dest)
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            if folder.startswith('values'):
                text = rewrite_values(text, macros, fw)
            else:
                text = rewrite_xml(text, macros, fw, folder)
                if '<aapt:attr' in text:
                    text = extract_aapt_attrs(text, out, folder, name[:-4])
            with open(dest, 'w', encoding='utf-8') as f:
                f.write(text)


def rewrite_all(aars):
    """Returns the rewritten res dirs; redoes them when the AARs changed."""
    with_res = [a for a in aars if os.path.isdir(os.path.join(AARS, a, 'res'))]
    stamp = os.path.join(RES_OUT, '.stamp')
    key = '\n'.join([REWRITE_VERSION] + ['%s %d' % (a, os.path.getsize(os.path.join(AARS, a + '.aar')))
                                         if os.path.exists(os.path.join(AARS, a + '.aar')) else a for a in with_res])
    if not (os.path.exists(stamp) and open(stamp).read() == key):
        shutil.rmtree(RES_OUT, ignore_errors=True)
        fw = framework_resources()
        for aar in with_res:
            rewrite_aar(aar, os.path.join(RES_OUT, aar), fw)
        with open(stamp, 'w') as f:
            f.write(key)
    return [os.path.join(RES_OUT, a) for a in with_res]


# ---------------------------------------------------------------- 2. aapt package

def newest(paths):
    """Newest mtime of the paths and of everything under them."""
    t = 0
    for p in paths:
        if not os.path.exists(p):
            continue
        t = max(t, os.path.getmtime(p))
        for folder, dirs, files in os.walk(p):
            for n in dirs + files:
                t = max(t, os.path.getmtime(os.path.join(folder, n)))
    return t


def write_pins():
    """src/main/res/values/public.xml -> target/res-pins/values/pins.xml with type ids 01 and 04 exchanged
    (see swap_types), plus an <item type="id"> for each pinned id: aapt 1 takes a pin of an id that only
    a layout's @+id makes for undefined."""
    pins = []
    public = os.path.join(APP_RES, 'values', 'public.xml')
    if os.path.exists(public):
        with open(public, encoding='utf-8') as f:
            pins = re.findall(r'<public\b[^>]*>', f.read())
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Generated by build/resources.py from src/main/res/values/public.xml -->',
             '<resources>']
    for pin in pins:
        lines.append('    ' + re.sub(r'\bid="(0x[0-9a-fA-F]{8})"', lambda m: 'id="0x%08x"' % swap_id(int(m.group(1), 16)), pin))
        kind = re.search(r'\btype="(\w+)"', pin)
        if kind and kind.group(1) == 'id':
            lines.append('    <item type="id" %s/>' % re.search(r'\bname="[^"]+"', pin).group(0))
    lines.append('</resources>')
    pins_dir = os.path.join(TARGET, 'res-pins')
    os.makedirs(os.path.join(pins_dir, 'values'), exist_ok=True)
    with open(os.path.join(pins_dir, 'values', 'pins.xml'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')
    return pins_dir


def package(res_dirs):
    """Returns True when aapt ran (the outputs changed)."""
    if not os.path.exists(MANIFEST):
        with open(MANIFEST, 'w', encoding='utf-8') as f:
            f.write(MINIMAL_MANIFEST)
    if not os.path.isdir(APP_RES):
        os.makedirs(os.path.join(APP_RES, 'values'))
        with open(os.path.join(APP_RES, 'values', 'strings.xml'), 'w', encoding='utf-8') as f:
            f.write(MINIMAL_STRINGS)
    inputs = [APP_RES, MANIFEST, ASSETS, os.path.join(RES_OUT, '.stamp'), os.path.abspath(__file__)]
    if all(os.path.exists(p) for p in (APK, R_TXT)) and \
            min(os.path.getmtime(APK), os.path.getmtime(R_TXT)) > newest(inputs):
        return False
    gen = os.path.join(TARGET, 'aapt-out')          # aapt writes R.txt only along with an R.java (-J)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = [AAPT, 'package', '-f', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '--ignore-assets', IGNORE, '-F', os.path.join(gen, 'resources.ap_'),
           '--output-text-symbols', gen, '-J', gen, '-S', write_pins(), '-S', APP_RES]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(''.join(line for line in (result.stdout + result.stderr).splitlines(True)
                                 if 'nothing matches overlay file' not in line))
        sys.exit('resources.py: aapt package failed (%d)' % result.returncode)
    swap_types(os.path.join(gen, 'resources.ap_'), os.path.join(gen, 'R.txt'))
    os.replace(os.path.join(gen, 'resources.ap_'), APK)
    os.replace(os.path.join(gen, 'R.txt'), R_TXT)
    shutil.rmtree(gen)
    return True


# ---------------------------------------------------------------- 2b. type ids 01 <-> 04

def swap_id(v):
    """0x7f01xxxx <-> 0x7f04xxxx; other ids unchanged."""
    if v >> 16 in (0x7f01, 0x7f04):
        return v ^ 0x00050000
    return v


def fix_id(buf, pos):
    struct.pack_into('<I', buf, pos, swap_id(struct.unpack_from('<I', buf, pos)[0]))


def fix_value(buf, pos):
    """Res_value at pos (size u16, res0 u8, dataType u8, data u32): references and ?attrs carry an id."""
    if buf[pos + 3] in (0x01, 0x02, 0x07, 0x08):
        fix_id(buf, pos + 4)


def chunks(buf, start, end):
    while start < end:
        kind, header_size, size = struct.unpack_from('<HHI', buf, start)
        yield start, kind, header_size, size
        start += size


def swap_arsc(buf):
    """resources.arsc: type chunk ids 1 <-> 4, their names in the type string pool, every id in values,
    bag parents and bag keys."""
    for pkg, kind, pkg_header, pkg_size in chunks(buf, struct.unpack_from('<H', buf, 2)[0], len(buf)):
        if kind != 0x0200:                          # RES_TABLE_PACKAGE_TYPE
            continue
        pool = pkg + struct.unpack_from('<I', buf, pkg + 268)[0]
        offsets = pool + struct.unpack_from('<H', buf, pool + 2)[0]
        buf[offsets:offsets + 4], buf[offsets + 12:offsets + 16] = buf[offsets + 12:offsets + 16], buf[offsets:offsets + 4]
        for pos, kind, header, size in chunks(buf, pkg + pkg_header, pkg + pkg_size):
            if kind in (0x0201, 0x0202) and buf[pos + 8] in (1, 4):   # RES_TABLE_TYPE_TYPE, _SPEC_TYPE
                buf[pos + 8] ^= 5
            if kind != 0x0201:
                continue
            count, entries = struct.unpack_from('<II', buf, pos + 12)
            for i in range(count):
                offset = struct.unpack_from('<I', buf, pos + header + 4 * i)[0]
                if offset == 0xffffffff:
                    continue
                entry = pos + entries + offset
                entry_size, flags = struct.unpack_from('<HH', buf, entry)
                if flags & 1:                       # bag: parent, count, then (key, Res_value) pairs
                    fix_id(buf, entry + 8)
                    for m in range(entry + entry_size, entry + entry_size + 12 * struct.unpack_from('<I', buf, entry + 12)[0], 12):
                        fix_id(buf, m)
                        fix_value(buf, m + 4)
                else:
                    fix_value(buf, entry + entry_size)
    return buf


def swap_xml(buf):
    """Compiled XML: the attribute resource map and every typed attribute or text value."""
    for pos, kind, header, size in chunks(buf, struct.unpack_from('<H', buf, 2)[0], len(buf)):
        if kind == 0x0180:                          # RES_XML_RESOURCE_MAP_TYPE
            for p in range(pos + header, pos + size, 4):
                fix_id(buf, p)
        elif kind == 0x0102:                        # RES_XML_START_ELEMENT_TYPE
            start, size, count = struct.unpack_from('<HHH', buf, pos + header + 8)
            for i in range(count):
                fix_value(buf, pos + header + start + i * size + 12)
        elif kind == 0x0104:                        # RES_XML_CDATA_TYPE
            fix_value(buf, pos + header + 4)
    return buf


def swap_types(apk, r_txt):
    """aapt 1 insists that attr be type 0x01, but the code's numbers (aapt 2's order) have anim at
    0x7f01xxxx and attr at 0x7f04xxxx. The pins go to aapt with 01 and 04 exchanged (write_pins), and
    here the built APK and R.txt get them exchanged back."""
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(apk + '.swap', 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == 'resources.arsc':
                data = bytes(swap_arsc(bytearray(data)))
            elif info.filename.endswith('.xml') and data[:4] == b'\x03\x00\x08\x00':   # compiled XML
                data = bytes(swap_xml(bytearray(data)))
            zout.writestr(info, data)
    os.replace(apk + '.swap', apk)
    with open(r_txt) as f:
        text = f.read()
    with open(r_txt, 'w') as f:
        f.write(re.sub(r'0x7f0[14][0-9a-f]{4}', lambda m: '0x%08x' % swap_id(int(m.group(0), 16)), text))


# ---------------------------------------------------------------- 3. R classes

def read_symbols(path):
    """R.txt -> {type: {name: (java type, value)}}, in file order."""
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) == 4:
                symbols.setdefault(parts[1], {})[parts[2]] = (parts[0], parts[3])
    return symbols


def r_class(package, symbols):
    out = ['/* Generated by build/resources.py from the R.txt of aapt. */',
           'package %s;' % package, '', 'public final class R {']
    for kind in sorted(symbols):
        out.append('    public static final class %s {' % kind)
        for name, (java_type, value) in symbols[kind].items():
            if java_type == 'int[]':
                value = '{ %s }' % value.strip('{} ')
            out.append('        public static final %s %s = %s;' % (java_type, name, value))
        out.append('    }')
    out.append('}')
    return '\n'.join(out) + '\n'


def manifest_package(path):
    with open(path, encoding='utf-8') as f:
        return re.search(r'<manifest\b[^>]*\bpackage="([\w.]+)"', f.read(), flags=re.S).group(1)


def write_library_r(aars, app):
    """target/r/<package path>/R.java for each AAR package: its own symbols, the app's numbers."""
    shutil.rmtree(R_OUT, ignore_errors=True)
    own = {}
    for aar in aars:
        r_txt = os.path.join(AARS, aar, 'R.txt')
        if not os.path.exists(r_txt) or os.path.getsize(r_txt) == 0:
            continue
        pkg = manifest_package(os.path.join(AARS, aar, 'AndroidManifest.xml'))
        for kind, names in read_symbols(r_txt).items():
            own.setdefault(pkg, {}).setdefault(kind, set()).update(names)
    missing = []
    for pkg, kinds in sorted(own.items()):
        symbols = {}
        for kind, names in kinds.items():
            for name in sorted(names):
                if name in app.get(kind, {}):
                    symbols.setdefault(kind, {})[name] = app[kind][name]
                else:
                    missing.append('%s:%s/%s' % (pkg, kind, name))
        styleable = symbols.get('styleable', {})  # androidx.core reads the android:lStar the rewrite drops
        if 'ColorStateListItem_android_lStar' in kinds.get('styleable', ()) and 'ColorStateListItem_lStar' in styleable:
            styleable['ColorStateListItem_android_lStar'] = styleable['ColorStateListItem_lStar']
            missing.remove('%s:styleable/ColorStateListItem_android_lStar' % pkg)
        path = os.path.join(R_OUT, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write(r_class(pkg, symbols))
    with open(os.path.join(R_OUT, 'missing.txt'), 'w') as f:  # library symbols aapt did not make
        f.write('\n'.join(missing) + '\n')
    return set(own)


R_TYPES = ('id|layout|string|drawable|attr|color|dimen|style|styleable|anim|animator|raw|menu|xml|font|bool|'
           'integer|array|mipmap|plurals|interpolator|transition')
R_IMPORT = re.compile(r'import\s+([\w.]+)\.R\b(?!\s*\.\s*\*)')    # regexes that open with a literal: fast
R_USE = re.compile(r'R\.(?:%s)\b' % R_TYPES)


def packages_using_r():
    """Project packages whose code imports an R (import X.R), or uses a bare R.<type> in its own package."""
    found = set()
    for folder, _, files in os.walk(SRC):
        for name in files:
            if not name.endswith(('.java', '.kt')):
                continue
            with open(os.path.join(folder, name), encoding='utf-8', errors='replace') as f:
                text = f.read()
            imports = [m.group(1) for m in R_IMPORT.finditer(text) if m.start() == 0 or text[m.start() - 1] == '\n']
            found.update(imports)
            if not imports and any(m.start() == 0 or not (text[m.start() - 1].isalnum() or text[m.start() - 1] in '_.')
                                   for m in R_USE.finditer(text)):
                m = re.search(r'^package\s+([\w.]+)', text, flags=re.M)
                if m:
                    found.add(m.group(1))
    return found


def write_r_classes(aars, ran):
    """Copies the generated R classes into target/src (rebuilt by prepare.py on every run)."""
    if ran or not os.path.isdir(R_OUT):
        lib_packages = write_library_r(aars, read_symbols(R_TXT))
        with open(os.path.join(R_OUT, 'library-packages.txt'), 'w') as f:
            f.write('\n'.join(sorted(lib_packages)) + '\n')
    with open(os.path.join(R_OUT, 'library-packages.txt')) as f:
        lib_packages = set(f.read().split())
    app_r = None
    for pkg in sorted(({APP_PACKAGE} | packages_using_r()) - lib_packages):
        if pkg == 'android' or pkg.startswith('android.'):
            continue
        path = os.path.join(R_OUT, *pkg.split('.'), 'R.java')
        if not os.path.exists(path):
            app_r = app_r or read_symbols(R_TXT)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'w') as f:
                f.write(r_class(pkg, app_r))
    for folder, _, files in os.walk(R_OUT):
        for name in files:
            if name == 'R.java':
                rel = os.path.relpath(os.path.join(folder, name), R_OUT)
                dest = os.path.join(SRC, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copyfile(os.path.join(folder, name), dest)


# ---------------------------------------------------------------- 4. Robolectric

def write_test_config():
    assets = ASSETS if os.path.isdir(ASSETS) else os.path.join(TARGET, 'assets')
    os.makedirs(assets, exist_ok=True)
    path = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=%s\n' % (APK, MANIFEST, assets, APP_PACKAGE))


if __name__ == '__main__':
    aars = aar_dirs()
    ran = package(rewrite_all(aars))
    write_r_classes(aars, ran)
    write_test_config()
