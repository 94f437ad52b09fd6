package com.dalvafen.bussiness.player;

/**
 * What draws a player's frames on the view it is bound to.
 */
public interface RenderPipe {
}
