// Stand-in for Blaze3D's PoseStack: the render transform stack; nothing here draws.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
