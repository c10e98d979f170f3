package com.squareup.sqlbrite2.interop;

public final class R {
}
