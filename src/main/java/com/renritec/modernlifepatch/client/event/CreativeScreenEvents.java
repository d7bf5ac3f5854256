package com.renritec.modernlifepatch.client.event;

/**
 * Listener on the Forge game bus, registered by ClientEventHandler.Mod when Modern Life is loaded.
 */
public class CreativeScreenEvents {
}
