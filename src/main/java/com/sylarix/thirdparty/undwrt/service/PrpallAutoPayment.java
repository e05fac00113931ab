/*
 * Declares three sendDataJF overloads keyed by business number, plus a boolean check on a
 * PrpJplanFeeDto.
 */
package com.sylarix.thirdparty.undwrt.service;

import com.sylarix.sinoiaci.dto.domain.PrpJplanFeeDto;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.reference.DBManager;

import java.util.List;

public interface PrpallAutoPayment {
    
    /** 
    * @method: sendDataJF 
    * @parameter: sBussinessNo 报价单号 
    */
    String sendDataJF(String sBussinessNo) throws UserException,Exception;
    
    /** 
    * @method: sendDataJF 
    * @parameter: sBussinessNo 报价单号 
    */
    String sendDataJF(DBManager dbManager, String sBussinessNo) throws UserException,IllegalArgumentException,Exception;
    
    /**
     * Takes and returns a raw List, so element types are not checked at compile time.
     */
    List sendDataJF(List sBussinessNoList) throws UserException,IllegalArgumentException,Exception;
    
    boolean checkNonCarJfPolicy(PrpJplanFeeDto aPrpJplanFeeDto)throws Exception;
     
}
