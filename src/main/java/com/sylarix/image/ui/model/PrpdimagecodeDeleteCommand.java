/*
 * Captures a risk code and an org code. On executeCommand, it creates a fresh
 * BLPrpdimagecodeFacade and calls delete with those two values in that order.
 */
package com.sylarix.image.ui.model;

import com.sylarix.image.bl.facade.BLPrpdimagecodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpdimagecodeDeleteCommand extends BaseCommand {
    
    private String stringRiskcode;
    private String stringComcode;
    
    public PrpdimagecodeDeleteCommand(String stringRiskcode, String stringComcode) throws Exception {
    
        this.stringRiskcode = stringRiskcode;
        this.stringComcode = stringComcode;
    }
    
    private Object executeCommandStringStringImpl() throws Exception {
    
        BLPrpdimagecodeFacade oBLPrpdimagecodeFacade = new BLPrpdimagecodeFacade();
        // Argument order follows the constructor: riskcode first, comcode second. The method
        // returns null whatever the facade's delete did, so errors surface only as exceptions.
        oBLPrpdimagecodeFacade.delete(stringRiskcode, stringComcode);
        return null;
    }
    
    public Object executeCommand() throws Exception {
    
        Object tObj = null;
        tObj = executeCommandStringStringImpl();
        return tObj;
    }
}
