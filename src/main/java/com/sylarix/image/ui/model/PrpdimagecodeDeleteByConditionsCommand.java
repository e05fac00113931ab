/*
 * Captures a condition string at construction. When executeCommand runs, it builds a new
 * BLPrpdimagecodeFacade and passes the string to its deleteByConditions. The result is always
 * null, so callers learn of a failure only through a thrown exception.
 */
package com.sylarix.image.ui.model;

import com.sylarix.image.bl.facade.BLPrpdimagecodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpdimagecodeDeleteByConditionsCommand extends BaseCommand {
    
    private String stringConditions;
    
    public PrpdimagecodeDeleteByConditionsCommand(String stringConditions) throws Exception {
    
        this.stringConditions = stringConditions;
    }
    
    private Object executeCommandStringImpl() throws Exception {
    
        BLPrpdimagecodeFacade oBLPrpdimagecodeFacade = new BLPrpdimagecodeFacade();
        oBLPrpdimagecodeFacade.deleteByConditions(stringConditions);
        return null;
    }
    
    public Object executeCommand() throws Exception {
    
        Object tObj = null;
        tObj = executeCommandStringImpl();
        return tObj;
    }
}
