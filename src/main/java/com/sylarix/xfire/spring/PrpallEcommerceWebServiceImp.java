/*
 * Implements the e-commerce web service. echoPolicyOriginal and echoVisaStatus each open a
 * DBManager on the data source named by the DDCCDATASOURCE property, start a transaction, do their
 * work, commit, roll back on any exception, and close the manager in finally. echoPolicyNo opens
 * no connection here: it asks Bill for count numbers in turn and gathers them into one RecordDto.
 * Exceptions are caught and printed rather than thrown; the RecordDto methods report them through
 * error codes and messages, while echoVisaStatus returns its VisaDto as filled so far.
 */
package com.sylarix.xfire.spring;

import com.sylarix.platform.bl.action.domain.BLPrpDuserAction;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.Ecommerce.BLDataValidationAction;
import com.sylarix.prpall.Ecommerce.RecordDto;
import com.sylarix.prpall.Ecommerce.VisaDto;
import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.prpall.schema.sf.PrpJEcommerceSchema;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;
import com.sylarix.visa.bl.action.domain.BLVsMarkAction;
import com.sylarix.visa.dto.domain.VsMarkDto;
import com.sylarix.xfire.service.PrpallEcommerceWebService;

import java.sql.SQLException;
import java.util.List;

/**
 * 投保对接业务接口
 */
public class PrpallEcommerceWebServiceImp implements PrpallEcommerceWebService {
    /**
     * Runs BLDataValidationAction.validation inside one transaction. Error code "0" means
     * validation returned and the commit succeeded; "2" means open, validation or commit threw,
     * and the exception message is copied into the DTO.
     */
    public RecordDto echoPolicyOriginal(PrpJEcommerceSchema prpJEcommerceSchema) throws Exception {
        RecordDto recordDto = new RecordDto();
        BLDataValidationAction blDataValidationAction = new BLDataValidationAction();
        DBManager dbManager = new DBManager();
        try {
             dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
             dbManager.beginTransaction();
             blDataValidationAction.validation(dbManager,prpJEcommerceSchema);
             recordDto.setErrorCode("0");
             dbManager.commitTransaction();
        } catch (Exception e) {
            // Rolling back undoes whatever the transaction did before the failure; the close in
            // finally runs on both paths.
            dbManager.rollbackTransaction();
            e.printStackTrace();
            recordDto.setErrorCode("2");
            recordDto.setErrorMessage(e.getMessage());
        }finally {
            dbManager.close();
        }
        return recordDto;
    }

    /**
     * Calls bill.getNo once per requested number, with table name "prpcmain" and an empty last
     * argument, appending each result to the DTO's list. For count 3 with a failure on the second
     * call, the list holds two numbers, the failure's message stays, and the third success resets
     * the code to "0". If count is zero or negative the loop never runs and no error code is set
     * here.
     */
    public RecordDto echoPolicyNo(String riskCode,String comCode,int year,int count){
        Bill bill = new Bill();
        RecordDto recordDto = new RecordDto();
        // The list is fetched once and added to in place; setPolicyNoList passes the same list
        // object back each round.
        List<String> policyNoList = recordDto.getPolicyNoList();
        String policyNo = "";
        for(int i=0;i<count;i++){
            try {
                policyNo  = bill.getNo("prpcmain",riskCode,comCode,year,"");
                policyNoList.add(policyNo);
                recordDto.setPolicyNoList(policyNoList);
                recordDto.setErrorCode("0");
            } catch (UserException e) {
                e.printStackTrace();
                recordDto.setErrorCode("1");
                recordDto.setErrorMessage(e.getMessage());
            } catch (SQLException e) {
                e.printStackTrace();
                recordDto.setErrorCode(String.valueOf(e.getErrorCode()));
                recordDto.setErrorMessage(e.getMessage());
            } catch (Exception e){
                e.printStackTrace();
                recordDto.setErrorCode("2");
                recordDto.setErrorMessage(e.getMessage());
            }
        }
        return recordDto;
    }

    /**
     * Looks up the visa mark by serial number and visa code, then the user recorded on it. The
     * result is true, with the user code and the user's company code, only when both lookups
     * return a record and the mark's status equals "03"; otherwise it is false. After an exception
     * the DTO is returned with no status set by this method.
     */
    public VisaDto echoVisaStatus(String visaCode,String visaSerialNo) throws Exception{
        VisaDto visaDto = new VisaDto();
        BLVsMarkAction blVsMarkAction = new BLVsMarkAction();
        BLPrpDuserAction blPrpDuserAction = new BLPrpDuserAction();
        PrpDuserDto prpDuserDto = new PrpDuserDto();
        VsMarkDto vsMarkDto = new VsMarkDto();
        DBManager dbManager = new DBManager();
        try {
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbManager.beginTransaction();
            vsMarkDto = blVsMarkAction.findByPrimaryKey(dbManager,visaSerialNo,visaCode);
            prpDuserDto = blPrpDuserAction.findByPrimaryKey(dbManager,vsMarkDto.getUserCode());
            if(vsMarkDto != null && prpDuserDto != null){
                if("03".equals(vsMarkDto.getVisaStatus())) {
                    visaDto.setVisaStatus(true);
                    visaDto.setUserCode(vsMarkDto.getUserCode());
                    visaDto.setComCode(prpDuserDto.getComCode());
                } else {
                    visaDto.setVisaStatus(false);
                }
            } else {
                visaDto.setVisaStatus(false);
            }
            // The transaction wraps only the two lookups; commit or rollback ends it before
            // finally closes the manager.
            dbManager.commitTransaction();
        } catch (Exception e) {
            dbManager.rollbackTransaction();
            e.printStackTrace();
        }finally {
            dbManager.close();
        }
        return visaDto;
    }

}
