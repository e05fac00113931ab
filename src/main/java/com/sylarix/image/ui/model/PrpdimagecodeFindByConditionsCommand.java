/*
 * Runs a condition-string query through BLPrpdimagecodeFacade.findByConditions, either without
 * paging or with a page number and rows per page, and returns whatever the facade returns. The
 * constructor chosen fixes the mode by setting the type field. executeCommand reads type to pick
 * the matching private method, and each execution uses a new facade instance.
 */
package com.sylarix.image.ui.model;

import com.sylarix.image.bl.facade.BLPrpdimagecodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpdimagecodeFindByConditionsCommand extends BaseCommand {
    
    private int intRowsPerPage;
    private int intPageNo;
    private String stringConditions;
    /**
     * The field initializer runs before either constructor body, so the one-argument constructor
     * keeps this default, with the page number and row count left at 0, and the three-argument
     * constructor overwrites it.
     */
    private String type="executeCommandStringImpl";
    
    public PrpdimagecodeFindByConditionsCommand(String stringConditions) throws Exception {
    
        this.stringConditions = stringConditions;
    }
    
    private Object executeCommandStringImpl() throws Exception {
    
        BLPrpdimagecodeFacade oBLPrpdimagecodeFacade = new BLPrpdimagecodeFacade();
        return oBLPrpdimagecodeFacade.findByConditions(stringConditions);
    }
    
    public PrpdimagecodeFindByConditionsCommand(String stringConditions, int intPageNo, int intRowsPerPage) throws Exception {
        type="executeCommandStringintintImpl";
        this.stringConditions = stringConditions;
        this.intPageNo = intPageNo;
        this.intRowsPerPage = intRowsPerPage;
    }
    
    private Object executeCommandStringintintImpl() throws Exception {
    
        BLPrpdimagecodeFacade oBLPrpdimagecodeFacade = new BLPrpdimagecodeFacade();
        return oBLPrpdimagecodeFacade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }
    
    public Object executeCommand() throws Exception {
        Object tObj = null;
        // For example, new PrpdimagecodeFindByConditionsCommand(c, 2, 20) sets type to the paged
        // name, and this chain then calls findByConditions(c, 2, 20).
        if(type.equals("executeCommandStringImpl")){tObj = executeCommandStringImpl();}
        else if(type.equals("executeCommandStringintintImpl")){tObj = executeCommandStringintintImpl();}
        else {throw new UnsupportedOperationException(type);}
        return tObj;
    }
}
