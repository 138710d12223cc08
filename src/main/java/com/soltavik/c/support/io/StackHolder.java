package com.soltavik.c.support.io;

import java.util.Stack;

public class StackHolder {
    /**
     * Volatile makes a newly stored Stack reference visible to other threads, but it does not
     * guard the Stack's contents.
     */
    volatile Stack stack;
}
