/*
 * Binds the programmer-mode keypad. Each bind method builds a list of ButtonDescriptor entries
 * that pair a ButtonMode (NORMAL, SHIFT or ALPHA) with an ActionCallback, gives the list to a
 * MultiButtonView through setCommands, and then passes the button to bindButton. The methods
 * ending in Key find their button by id inside a container view, while the methods ending in
 * Button receive the button directly. Every callback gets the engine through getEngine when the
 * button is pressed and calls one ProgrammerPage operation, so the host must be a ProgrammerPage
 * or the cast fails on the first press. On digit keys 1 to 4, SHIFT selects a bit width.
 */
package app.calc.keyboard;

import android.view.View;

import app.calc.programmer.ProgrammerPage;
import app.calc.screen.CalcController;
import app.calc.screen.CalcEngine;
import app.math.eval.radix.NumberBits.BitWidth;
import app.holder.ActionCallback;
import app.ui.button.ButtonDescriptor;
import app.ui.button.ButtonMode;
import app.ui.button.MultiButtonView;
import com.solriria.calc.casio.tavern.R;

import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public class KeypadController extends BaseKeyHandler {

    public IndexOutOfBoundsException controller;

    private NoSuchFieldError fieldError;
    private RandomAccessFile file;

    /**
     * Hands the controller to BaseKeyHandler, then assigns a new KeyHandler to the inherited
     * handler field once the superclass constructor has finished.
     */
    public KeypadController(CalcController controller) {
        super(controller);
        handler = new KeyHandler();
    }

    /**
     * Overridden so that callers of getHost get the engine already typed as ProgrammerPage; it
     * forwards to getEngine.
     */
    @Override
    public CalcEngine getHost() {
        return getEngine();
    }

    /**
     * Calls super.getHost rather than getHost, because getHost is overridden to call this method
     * and an unqualified call would recurse until StackOverflowError. A host that is not a
     * ProgrammerPage throws ClassCastException here.
     */
    public ProgrammerPage getEngine() {
        return (ProgrammerPage) super.getHost();
    }

    protected PrintStream openLog(){
        return null;
    }

    /**
     * Gives the square-root key three layers: NORMAL takes the square root, SHIFT the cube root
     * and ALPHA the general root, each through the matching ProgrammerPage call.
     */
    @Override
    protected void bindSqrtKeys(View cv) {
        ArrayList<ButtonDescriptor> cmds = new ArrayList<>();

        // In every anonymous callback, invoke forwards both arguments to handle and returns its
        // Boolean. The engine is fetched inside handle on each press, not once at bind time, so
        // each press reaches whatever host getEngine returns at that moment.
        ActionCallback primary = new ActionCallback() {

            @Override
            public Object invoke(Object o, View v) {
                return handle(o,v);
            }

            public Boolean handle(Object o, View v) {
                CalcEngine engine = getEngine();
                ProgrammerPage programmerEngine = (ProgrammerPage) engine;
                programmerEngine.onSqrt();
                // Any result of onSqrt is not passed on, so this layer always reports false. The
                // layers in the methods ending in Button instead return the engine's own Boolean.
                return false;
            }
        };

        ActionCallback shift = new ActionCallback() {
            @Override
            public Object invoke(Object o, View v) {
                return handle(o,v);
            }

            public Boolean handle(Object o, View v) {
                CalcEngine engine = getEngine();
                ProgrammerPage programmerEngine = (ProgrammerPage) engine;
                programmerEngine.onCubeRoot();
                return false;
            }
        };

        ActionCallback alpha = new ActionCallback() {
            @Override
            public Object invoke(Object o, View v) {
                return handle(o,v);
            }

            public Boolean handle(Object o, View v) {
                CalcEngine engine = getEngine();
                ProgrammerPage programmerEngine = (ProgrammerPage) engine;
                programmerEngine.onRoot();
                return false;
            }
        };


        cmds.add(new ButtonDescriptor(ButtonMode.NORMAL, primary));
        cmds.add(new ButtonDescriptor(ButtonMode.SHIFT, shift));
        cmds.add(new ButtonDescriptor(ButtonMode.ALPHA, alpha));

        // findViewById returns null when cv holds no view with this id. A view with this id that
        // is not a MultiButtonView throws ClassCastException at this cast.
        MultiButtonView btn = (MultiButtonView) cv.findViewById(R.id.btn_sqrt);

        // When no button is found, the list that was built is dropped and the key stays unbound,
        // without an error.
        if(btn != null) {
            // setCommands runs before bindButton, so the descriptors are already on the button
            // when bindButton receives it.
            btn.setCommands(cmds);
            bindButton(btn);
        }
    }

    /**
     * Binds a button supplied by the caller, with only a NORMAL layer. That layer returns the
     * value of resetInputWithResult through invoke instead of a fixed false.
     */
    @Override
    protected void bindSqrtButton(MultiButtonView btn) {
        if(btn != null) {
            ArrayList<ButtonDescriptor> cmds = new ArrayList<>();

            ActionCallback primary = new ActionCallback() {

                @Override
                public Object invoke(Object o, View v) {
                    return handle(o,v);
                }

                public Boolean handle(Object o, View v) {
                    CalcEngine engine = getEngine();
                    ProgrammerPage programmerEngine = (ProgrammerPage) engine;
                    return programmerEngine.resetInputWithResult();
                }
            };

            cmds.add(new ButtonDescriptor(ButtonMode.NORMAL, primary));

            btn.setCommands(cmds);
            bindButton(btn);
        }
    }

    /**
     * Digit 1: NORMAL enters 1 and SHIFT selects the 8-bit width. Keys 2, 3 and 4 follow the same
     * pattern with BIT_16, BIT_32 and BIT_64, so the width doubles from one key to the next.
     */
    @Override
    protected void bindOneKey(View cv) {
        ArrayList<ButtonDescriptor> cmds = new ArrayList<>();

        ActionCallback primary = new ActionCallback() {

            @Override
            public Object invoke(Object o, View v) {
                return handle(o,v);
            }

            public Boolean handle(Object o, View v) {
                CalcEngine engine = getEngine();
                ProgrammerPage programmerEngine = (ProgrammerPage) engine;
                programmerEngine.onDigit1();
                return false;
            }
        };

        ActionCallback shift = new ActionCallback() {
            @Override
            public Object invoke(Object o, View v) {
                return handle(o,v);
            }

            public Boolean handle(Object o, View v) {
                CalcEngine engine = getEngine();
                ProgrammerPage programmerEngine = (ProgrammerPage) engine;
                // The SHIFT layer returns the result of setBitSize, so whatever the engine reports
                // for a width change reaches the caller of invoke.
                return programmerEngine.setBitSize(BitWidth.BIT_8);
            }
        };

        cmds.add(new ButtonDescriptor(ButtonMode.NORMAL, primary));
        cmds.add(new ButtonDescriptor(ButtonMode.SHIFT, shift));

        MultiButtonView btn = (MultiButtonView) cv.findViewById(R.id.btn_one);

        if(btn != null) {
            btn.setCommands(cmds);
            bindButton(btn);
        }
    }

    /**
     * NORMAL clears the history and returns the engine's result; SHIFT resets the state and always
     * returns false. Nothing here is looked up by id, so the caller decides which button gets
     * these layers.
     */
    @Override
    protected void bindOneButton(MultiButtonView btn) {
        if(btn != null) {
            ArrayList<ButtonDescriptor> cmds = new ArrayList<>();

            ActionCallback primary = new ActionCallback() {

                @Override
                public Object invoke(Object o, View v) {
                    return handle(o,v);
                }

                public Boolean handle(Object o, View v) {
                    CalcEngine engine = getEngine();
                    ProgrammerPage programmerEngine = (ProgrammerPage) engine;
                    return programmerEngine.clearHistoryWithResult();
                }
            };

            ActionCallback shift = new ActionCallback() {
                @Override
                public Object invoke(Object o, View v) {
                    return handle(o,v);
                }

                public Boolean handle(Object o, View v) {
                    CalcEngine engine = getEngine();
                    ProgrammerPage programmerEngine = (ProgrammerPage) engine;
                    programmerEngine.resetState();
                    return false;
                }
            };

            cmds.add(new ButtonDescriptor(ButtonMode.NORMAL, primary));
            cmds.add(new ButtonDescriptor(ButtonMode.SHIFT, shift));

            btn.setCommands(cmds);
            bindButton(btn);
        }
    }

    /**
     * Same shape as bindOneKey, with digit 2 on NORMAL and the 16-bit width on SHIFT.
     */
    @Override
    protected void bindTwoKey(View cv) {
        ArrayList<ButtonDescriptor> cmds = new ArrayList<>();

        ActionCallback primary = new ActionCallback() {

            @Override
            public Object invoke(Object o, View v) {
                return handle(o,v);
            }

            public Boolean handle(Object o, View v) {
                CalcEngine engine = getEngine();
                ProgrammerPage programmerEngine = (ProgrammerPage) engine;
                programmerEngine.onDigit2();
                return false;
            }
        };

        ActionCallback shift = new ActionCallback() {
            @Override
            public Object invoke(Object o, View v) {
                return handle(o,v);
            }

            public Boolean handle(Object o, View v) {
                CalcEngine engine = getEngine();
                ProgrammerPage programmerEngine = (ProgrammerPage) engine;
                return programmerEngine.setBitSize(BitWidth.BIT_16);
            }
        };

        cmds.add(new ButtonDescriptor(ButtonMode.NORMAL, primary));
        cmds.add(new ButtonDescriptor(ButtonMode.SHIFT, shift));

        MultiButtonView btn = (MultiButtonView) cv.findViewById(R.id.btn_two);

        if(btn != null) {
            btn.setCommands(cmds);
            bindButton(btn);
        }
    }

    /**
     * NORMAL returns the value of resetStateWithResult; SHIFT calls resetInput and reports false.
     */
    @Override
    protected void bindTwoButton(MultiButtonView btn) {
        if(btn != null) {
            ArrayList<ButtonDescriptor> cmds = new ArrayList<>();

            ActionCallback primary = new ActionCallback() {

                @Override
                public Object invoke(Object o, View v) {
                    return handle(o,v);
                }

                public Boolean handle(Object o, View v) {
                    CalcEngine engine = getEngine();
                    ProgrammerPage programmerEngine = (ProgrammerPage) engine;
                    return programmerEngine.resetStateWithResult();
                }
            };

            ActionCallback shift = new ActionCallback() {
                @Override
                public Object invoke(Object o, View v) {
                    return handle(o,v);
                }

                public Boolean handle(Object o, View v) {
                    CalcEngine engine = getEngine();
                    ProgrammerPage programmerEngine = (ProgrammerPage) engine;
                    programmerEngine.resetInput();
                    return false;
                }
            };

            cmds.add(new ButtonDescriptor(ButtonMode.NORMAL, primary));
            cmds.add(new ButtonDescriptor(ButtonMode.SHIFT, shift));

            btn.setCommands(cmds);
            bindButton(btn);
        }
    }

    /**
     * Digit 3 on NORMAL and the 32-bit width on SHIFT.
     */
    @Override
    protected void bindThreeKey(View cv) {
        ArrayList<ButtonDescriptor> cmds = new ArrayList<>();

        ActionCallback primary = new ActionCallback() {

            @Override
            public Object invoke(Object o, View v) {
                return handle(o,v);
            }

            public Boolean handle(Object o, View v) {
                CalcEngine engine = getEngine();
                ProgrammerPage programmerEngine = (ProgrammerPage) engine;
                programmerEngine.onDigit3();
                return false;
            }
        };

        ActionCallback shift = new ActionCallback() {
            @Override
            public Object invoke(Object o, View v) {
                return handle(o,v);
            }

            public Boolean handle(Object o, View v) {
                CalcEngine engine = getEngine();
                ProgrammerPage programmerEngine = (ProgrammerPage) engine;
                return programmerEngine.setBitSize(BitWidth.BIT_32);
            }
        };

        cmds.add(new ButtonDescriptor(ButtonMode.NORMAL, primary));
        cmds.add(new ButtonDescriptor(ButtonMode.SHIFT, shift));

        MultiButtonView btn = (MultiButtonView) cv.findViewById(R.id.btn_three);

        if(btn != null) {
            btn.setCommands(cmds);
            bindButton(btn);
        }
    }

    /**
     * NORMAL returns the value of clearInput; SHIFT clears the history and reports false. This is
     * the reverse of bindOneButton, which puts the history clear on NORMAL.
     */
    @Override
    protected void bindThreeButton(MultiButtonView btn) {
        if(btn != null) {
            ArrayList<ButtonDescriptor> cmds = new ArrayList<>();

            ActionCallback primary = new ActionCallback() {

                @Override
                public Object invoke(Object o, View v) {
                    return handle(o,v);
                }

                public Boolean handle(Object o, View v) {
                    CalcEngine engine = getEngine();
                    ProgrammerPage programmerEngine = (ProgrammerPage) engine;
                    return programmerEngine.clearInput();
                }
            };

            ActionCallback shift = new ActionCallback() {
                @Override
                public Object invoke(Object o, View v) {
                    return handle(o,v);
                }

                public Boolean handle(Object o, View v) {
                    CalcEngine engine = getEngine();
                    ProgrammerPage programmerEngine = (ProgrammerPage) engine;
                    programmerEngine.clearHistory();
                    return false;
                }
            };

            cmds.add(new ButtonDescriptor(ButtonMode.NORMAL, primary));
            cmds.add(new ButtonDescriptor(ButtonMode.SHIFT, shift));

            btn.setCommands(cmds);
            bindButton(btn);
        }
    }

    /**
     * Digit 4 on NORMAL and BIT_64, the widest choice, on SHIFT, which completes the 8/16/32/64
     * sequence across keys 1 to 4.
     */
    @Override
    protected void bindFourKey(View cv) {
        ArrayList<ButtonDescriptor> cmds = new ArrayList<>();

        ActionCallback primary = new ActionCallback() {

            @Override
            public Object invoke(Object o, View v) {
                return handle(o,v);
            }

            public Boolean handle(Object o, View v) {
                CalcEngine engine = getEngine();
                ProgrammerPage programmerEngine = (ProgrammerPage) engine;
                programmerEngine.onDigit4();
                return false;
            }
        };

        ActionCallback shift = new ActionCallback() {
            @Override
            public Object invoke(Object o, View v) {
                return handle(o,v);
            }

            public Boolean handle(Object o, View v) {
                CalcEngine engine = getEngine();
                ProgrammerPage programmerEngine = (ProgrammerPage) engine;
                return programmerEngine.setBitSize(BitWidth.BIT_64);
            }
        };

        cmds.add(new ButtonDescriptor(ButtonMode.NORMAL, primary));
        cmds.add(new ButtonDescriptor(ButtonMode.SHIFT, shift));

        // Looks up btn_four; if the container lacks it, the key is left unbound without any error.
        MultiButtonView btn = (MultiButtonView) cv.findViewById(R.id.btn_four);

        if(btn != null) {
            btn.setCommands(cmds);
            bindButton(btn);
        }
    }

}
