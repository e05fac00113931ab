/*
 * Counts matches for a stored condition string through a fresh BLPrpdimagecodeFacade's getCount.
 * It returns the int boxed as an Integer because executeCommand returns an Object, so callers must
 * cast it back.
 */
package com.sylarix.image.ui.model;

import com.sylarix.image.bl.facade.BLPrpdimagecodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpdimagecodeGetCountCommand extends BaseCommand {
    
    private String stringConditions;
    
    public PrpdimagecodeGetCountCommand(String stringConditions) throws Exception {
    
        this.stringConditions = stringConditions;
    }
    
    private Object executeCommandStringImpl() throws Exception {
    
        BLPrpdimagecodeFacade oBLPrpdimagecodeFacade = new BLPrpdimagecodeFacade();
        return new Integer(oBLPrpdimagecodeFacade.getCount(stringConditions));
    }
    
    public Object executeCommand() throws Exception {
    
        Object tObj = null;
        tObj = executeCommandStringImpl();
        return tObj;
    }
}
