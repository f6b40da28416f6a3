/*
 * An empty final class that declares no fields or methods.
 */
package toru.mufti.toru.webviewapp;

public final class fatwa$$ExternalSyntheticApiModelOutline0
{
}
