#!/usr/bin/env python3
"""Build step run by Maven in generate-sources.

Puts the classes of the AARs that Maven copied into target/aar (main and test) onto the class
paths (target/classes, target/test-classes), makes R with Debian's aapt from src/main/res and the
AARs' res/, and tells Robolectric where the resource apk is (test_config.properties).
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
# The app's own R packages besides the manifest's (com.jalvator.tool).
OWN_PACKAGES = ['com.jalvator.community', 'com.jalvator.library']


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z, z.open('classes.jar') as inner, zipfile.ZipFile(inner) as jar:
        for entry in jar.namelist():
            if entry.endswith('.class'):
                jar.extract(entry, dest)


def unpack_res(aar, dest):
    """Extracts res/ of an AAR; returns (res dir or None, manifest package)."""
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return None, package
        for n in names:
            z.extract(n, dest)
    return os.path.join(dest, 'res'), package


def main(base, target):
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    main_aars = sorted(glob.glob(os.path.join(target, 'aar', 'main', '*.aar')))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(target, 'aar', 'test', '*.aar')))
                 if os.path.basename(a) not in main_names]

    stamp = os.path.join(target, 'aar', '.unpacked')
    if not os.path.exists(stamp):
        for aar in main_aars:
            unpack_classes(aar, classes)
        for aar in test_aars:
            unpack_classes(aar, test_classes)
        open(stamp, 'w').close()

    res_dirs, packages = [], []
    res_root = os.path.join(target, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    for aar in main_aars:
        res, package = unpack_res(aar, os.path.join(res_root, os.path.basename(aar)[:-4]))
        if res:
            res_dirs.append(res)
            packages.append(package)

    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-I', FRAMEWORK_RES,
           '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(base, 'src', 'main', 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    cmd += ['-A', os.path.join(base, 'src', 'main', 'assets'),
            '--extra-packages', ':'.join(sorted(set(packages + OWN_PACKAGES))),
            '-J', gen, '-F', apk]
    subprocess.run(cmd, check=True)

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=' + apk + '\n')


if __name__ == '__main__':
    main(os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2]))
