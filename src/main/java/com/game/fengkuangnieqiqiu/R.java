package com.game.fengkuangnieqiqiu;

public final class R {
}
