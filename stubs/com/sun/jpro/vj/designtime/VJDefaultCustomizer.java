/*
 * Stand-in for the visual designer's default customizer, part of the designer (a host program)
 * that is not in this project. Component infos name only its class; this is a bare Panel.
 */
package com.sun.jpro.vj.designtime;

import java.awt.Panel;

public class VJDefaultCustomizer extends Panel {
}
