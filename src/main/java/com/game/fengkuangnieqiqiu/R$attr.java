package com.game.fengkuangnieqiqiu;

/**
 * There are no attribute fields, so no R$attr constant can be referenced.
 */
public final class R$attr {
}
