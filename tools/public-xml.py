#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource that src/main/res defines and that an app R class
(src/main/java/com/milafen/*/R.java) names gets the id that R class holds, so that aapt 1 links the
resources at the ids the code was written with. Run it after adding resources: python3 tools/public-xml.py

Every type the linked table holds is pinned to a type byte (aapt 1 otherwise hands out bytes in first-seen
order, and attr keeps 0x04 only while type 0x01 stays empty): the first commit's R types keep theirs, the
library-only types get the bytes its R left free. anim (0x01 in the first commit) moves to 0x17, so the
R.anim values name no resource.
"""
import glob, os, re, xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(BASE, 'src/main/res')
# every type the linked table holds gets one pinned library entry: the library-only types at the bytes the
# first commit's R left free, the app's types just past the last id its R gives that type
LIBRARY_PINS = [('animator', 'design_fab_hide_motion_spec', 0x7f020000), ('bool', 'abc_action_bar_embed_tabs', 0x7f050000),
                ('font', 'roboto_medium_numbers', 0x7f090000), ('integer', 'abc_config_activityDefaultDur', 0x7f0b0000),
                ('interpolator', 'fast_out_slow_in', 0x7f0c0000),
                ('plurals', 'exo_controls_fastforward_by_amount_description', 0x7f110000),
                ('raw', 'com_android_billingclient_heterodyne_info', 0x7f120000), ('anim', 'abc_fade_in', 0x7f170000),
                ('array', 'exo_controls_playback_speeds', 0x7f03001d), ('attr', 'actionBarSize', 0x7f040539),
                ('color', 'abc_primary_text_material_dark', 0x7f060349),
                ('dimen', 'abc_action_bar_default_height_material', 0x7f07071d),
                ('drawable', 'abc_ic_ab_back_material', 0x7f080298), ('id', 'action_bar', 0x7f0a045c),
                ('layout', 'abc_action_bar_title_item', 0x7f0d0148),
                ('menu', 'creative_debugger_displayed_ad_activity_menu', 0x7f0e0003),
                ('string', 'abc_action_bar_home_description', 0x7f130378), ('style', 'Theme.AppCompat', 0x7f140499),
                ('xml', 'com_android_billingclient_phenotype', 0x7f160007)]
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'string-array': 'array',
              'integer-array': 'array', 'array': 'array', 'attr': 'attr', 'bool': 'bool', 'integer': 'integer'}


def r_ids():
    ids = {}
    for f in glob.glob(os.path.join(BASE, 'src/main/java/com/milafen/*/R.java')):
        typ = None
        for line in open(f, encoding='utf-8'):
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                typ = m.group(1)
            for name, val in re.findall(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d{10})\s*;', line):
                if typ and typ != 'styleable':
                    ids[(typ, name)] = int(val, 0)
    return ids


def defined():
    out, value_ids = set(), set()
    for d in os.listdir(RES):
        typ = d.split('-')[0]
        for f in glob.glob(os.path.join(RES, d, '*')):
            name = os.path.basename(f).split('.')[0]
            if typ != 'values':
                out.add((typ, name))
            if f.endswith('.xml'):
                text = open(f, encoding='utf-8').read()
                out.update(('id', i) for i in re.findall(r'@\+id/(\w+)', text))
                if typ == 'values' and name != 'public':
                    for el in ET.parse(f).getroot().iter():
                        n = el.get('name')
                        if not n or n.startswith('android:'):
                            continue
                        if el.tag == 'item' and el.get('type'):
                            out.add((el.get('type'), n))
                            if el.get('type') == 'id':
                                value_ids.add(n)
                        elif el.tag in VALUE_TAGS:
                            out.add((VALUE_TAGS[el.tag], n.replace('.', '_') if el.tag == 'style' else n))
    return out, value_ids


def main():
    ids = r_ids()
    have, value_ids = defined()
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Written by tools/public-xml.py from the R classes: do not edit by hand. -->', '<resources>']
    for typ, name, rid in LIBRARY_PINS:
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (typ, name, rid))
    only_plus_ids = []
    for (typ, name) in sorted(have):
        if (typ, name) not in ids or typ == 'anim':  # anim left 0x01 (see above): aapt gives its ids
            continue
        xml_name = name
        if typ == 'style':  # R field Theme_EasouVideo is the style Theme.EasouVideo
            xml_name = next((n for t, n in all_styles() if n.replace('.', '_') == name), name)
        if typ == 'id' and name not in value_ids:
            only_plus_ids.append(name)
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (typ, xml_name, ids[(typ, name)]))
    # aapt 1 takes a public id only for an id declared in values, not one that exists only as @+id
    lines += ['    <item type="id" name="%s"/>' % n for n in only_plus_ids]
    lines.append('</resources>')
    open(os.path.join(RES, 'values/public.xml'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def all_styles():
    for f in glob.glob(os.path.join(RES, 'values*/*.xml')):
        if not f.endswith('public.xml'):
            for el in ET.parse(f).getroot().iter('style'):
                yield 'style', el.get('name')


if __name__ == '__main__':
    main()
