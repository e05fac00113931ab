/*
 * Stores a risk code and an org code as a two-part key. On executeCommand, it looks them up
 * through a new BLPrpdimagecodeFacade's findByPrimaryKey and returns the result as a plain Object
 * that callers must cast.
 */
package com.sylarix.image.ui.model;

import com.sylarix.image.bl.facade.BLPrpdimagecodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpdimagecodeFindByPrimaryKeyCommand extends BaseCommand {
    
    private String stringRiskcode;
    private String stringComcode;
    
    public PrpdimagecodeFindByPrimaryKeyCommand(String stringRiskcode, String stringComcode) throws Exception {
    
        this.stringRiskcode = stringRiskcode;
        this.stringComcode = stringComcode;
    }
    
    private Object executeCommandStringStringImpl() throws Exception {
    
        BLPrpdimagecodeFacade oBLPrpdimagecodeFacade = new BLPrpdimagecodeFacade();
        // Key order is riskcode then comcode, the same as in the delete command.
        return oBLPrpdimagecodeFacade.findByPrimaryKey(stringRiskcode, stringComcode);
    }
    
    public Object executeCommand() throws Exception {
    
        Object tObj = null;
        tObj = executeCommandStringStringImpl();
        return tObj;
    }
}
