package com.solriria.calc.casio.tavern.main;

/**
 * The calculator activity that the mode presenters are given as their host.
 */
public abstract class CalcActivity extends RefreshableActivity {
}
