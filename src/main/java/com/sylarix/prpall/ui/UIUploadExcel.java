/*
 * Takes an uploaded insured-person list from an .xls file and rejects it when the file name has
 * the wrong suffix or when an identity number repeats. Otherwise it turns every row into an
 * accident-list entry stored for the current user and forwards to a group input page. Rows are
 * matched to existing customer records by identity number through batched IN queries, and rows
 * with no match get a newly numbered customer record saved on the spot. Per-upload working state
 * (the customer cache, the running sequence number, the user code) lives in instance fields that
 * doPost resets. The finished lists sit in one instance-wide map keyed by user code, which is also
 * put into the session.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemAcciList;
import com.sylarix.prpall.blsvr.misc.BLPRPDCUSTOMERPERSON;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemAcciList;
import com.sylarix.prpall.pubfun.ExcelUtils;
import com.sylarix.prpall.schema.PRPDCUSTOMERPERSONSchema;
import com.sylarix.prpall.schema.PrpCitemAcciListSchema;
import com.sylarix.prpall.schema.PrpGroupDTO;
import com.sylarix.prpall.schema.PrpTitemAcciListSchema;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.utiall.blsvr.BLPrpDcustomer;
import com.sylarix.utiall.dbsvr.DBPrpDcustomer;
import com.sylarix.utiall.dbsvr.DBPrpDcustomerIdv;
import com.sylarix.utiall.schema.PrpDcustomerSchema;
import com.sylarix.utility.error.UserException;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIUploadExcel extends HttpServlet {

    /**
     * Read from the session on each post and used as the key into MapHealth; as an instance field
     * it holds the value from the latest request.
     */
    private String UserCode;

    public void init() throws ServletException {
    }

    /**
     * Cache from identity number to customer code, filled by the batched lookup in SaveTemp and
     * read by getCustomerCode; cleared at the start and end of each successful post.
     */
    HashMap mapCustomer = new HashMap();

    /**
     * Synchronized on the servlet instance because mapCustomer, static_max, UserCode and MapHealth
     * are fields shared by every request it handles.
     */
    public synchronized void doPost(HttpServletRequest request,
                       HttpServletResponse response) throws IOException,
            ServletException {
        try {
            mapCustomer.clear();
            // Resetting to 0 makes the first new customer of this upload re-read the highest
            // existing code from the database instead of continuing from the previous upload's
            // counter.
            static_max = 0;
            HttpSession session = request.getSession();
            UserCode = (String) session.getValue("UserCode");
            ParamUtils paramUtils = new ParamUtils(request);
            String InsuredInputFile = paramUtils.getParameter("InsuredInputFile");
            String businessType = paramUtils.getParameter("businessType");
            // Only the name's suffix is checked, case-insensitively: data.XLS passes, while
            // data.xlsx is refused with a message written straight to the response.
            if (!InsuredInputFile.toLowerCase().endsWith(".xls")) {
                OutputStream out = response.getOutputStream();
                String message = "上传的文件不是一个合法的Excel文件。" + "<br>请选择后缀名为.xls的Excel文件！";
                out.write(message.getBytes());
                out.close();
                return;
            }
            HashMap NumHashtemp = new HashMap();
            String ExcelIdentityNum;
            // The parameter is used as a path and read by ExcelUtils into rows of strings; the
            // columns used are 0 project code, 1 name, 2 sex, 3 age and 4 identity number.
            File file = new File(InsuredInputFile);
            String[][] data = ExcelUtils.getData(file);
            //判断身份证号码是否有重复的
            for (int i = 0; i < data.length; i++) {
                // Numbers are compared after trimming, so ' 123' and '123' count as the same; the
                // first repeat found stops the upload and is named in the message.
                ExcelIdentityNum = data[i][4].trim();
                if (NumHashtemp.containsKey(ExcelIdentityNum)) {
                    OutputStream out = response.getOutputStream();
                    String message = "被保险人清单中不能有重复的身份证号码！重复的号码是‘" + ExcelIdentityNum + "’";
                    out.write(message.getBytes());
                    out.close();
                    NumHashtemp.clear();
                    return;

                } else {
                    NumHashtemp.put(ExcelIdentityNum, i);
                }
            }
            // SaveTemp fills mapCustomer, may insert new customer records, stores the user's list
            // in the session and sets the SaveTempFlag request attribute before the forward.
            SaveTemp(request, response, data, businessType);
            NumHashtemp.clear();
            mapCustomer.clear();
            RequestDispatcher dispatcher = request.getRequestDispatcher(
                    "/2901/tbcbpg/UIPrPoen2901GroupInputTest.jsp");
            dispatcher.forward(request, response);

            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one PrpGroupDTO per row, numbered from 1, with a customer code from getCustomerCode,
     * and exposes the list as the prpGroupDTOs request attribute; it depends on mapCustomer and
     * static_max being prepared as in doPost, and after a printed error the attribute is left
     * unset.
     */
    private void executeProposal(HttpServletRequest request,
                                 HttpServletResponse response, String[][] data) throws
            UserException, Exception {
        List<PrpGroupDTO> prpGroupDTOs = new ArrayList<PrpGroupDTO>(0);
        HttpSession session = request.getSession();
        String comcode = (String) session.getValue("ComCode");
        try {
            int j = 0;
            for (int i = 0; i < data.length; i++) {
                PrpGroupDTO groupDTO = new PrpGroupDTO();
                groupDTO.setnumberNO(j + 1 + "");
                groupDTO.setProjectCode(data[i][0]);
                groupDTO.setInsuredName(data[i][1]);
                groupDTO.setSex(data[i][2]);
                groupDTO.setAge(data[i][3]);
                groupDTO.setIdentifyNo(data[i][4]);
                String Sex = "";
                // Sex text maps to codes: 男 gives 1, 女 gives 2, anything else, including blank,
                // gives 0; SaveTemp repeats the same mapping.
                if (data[i][2].equals("男")) {
                    Sex = "1";
                } else if (data[i][2].equals("女")) {
                    Sex = "2";
                } else {
                    Sex = "0";
                }
                //查询已有客户，避免重复保存重复的客户资料
                groupDTO.setInsuredCode(getCustomerCode(data[i][4], data[i][1], data[i][3], Sex,
                        comcode));
                j++;
                prpGroupDTOs.add(groupDTO);

            }
            request.setAttribute("prpGroupDTOs", prpGroupDTOs);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按证件号码查找客户代码，不存在时新建客户并返回新代码
     */
    public String getInsuredCode(String identifyNumber, String insuredName,
                                 String age, String sex, String comcode) throws
            Exception {
        String insuredCode = "";
        DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv();
        // An empty result means no customer with this identity number exists, and only then is a
        // customer created.
        insuredCode = dbPrpDcustomerIdv.findInsuredCodeByIdentifyNumber(
                identifyNumber);
        try {
            if (insuredCode.equals("")) {
                BLPrpDcustomer blPrpDcustomer = new BLPrpDcustomer();
                PrpDcustomerSchema prpDcustomerSchema = new PrpDcustomerSchema();
                prpDcustomerSchema.setCustomerCName(insuredName);
                prpDcustomerSchema.setValidStatus("1");
                prpDcustomerSchema.setCustomerType("1"); //客户类型
                // addCustomer supplies the new code; any rows under that code are then deleted
                // from both customer tables and re-inserted, the detail row now carrying identity
                // type 01, identity number, age, sex and company code, which the schema passed to
                // addCustomer did not hold.
                insuredCode = blPrpDcustomer.addCustomer(prpDcustomerSchema,
                        comcode);
                DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer();
                dbPrpDcustomerIdv.delete(insuredCode);
                dbPrpDcustomer.delete(insuredCode);
                dbPrpDcustomer.setCustomerCode(insuredCode);
                dbPrpDcustomer.setCustomerType("1");
                dbPrpDcustomer.setCustomerCName(insuredName);
                dbPrpDcustomer.setCustomerEName("");
                dbPrpDcustomer.setValidStatus("1");
                dbPrpDcustomer.insert();

                dbPrpDcustomerIdv.setCustomerCode(insuredCode);
                dbPrpDcustomerIdv.setNewCustomerCode(insuredCode);
                dbPrpDcustomerIdv.setCustomerCName(insuredName);
                dbPrpDcustomerIdv.setComcode(comcode);
                dbPrpDcustomerIdv.setCustomerEName("");
                dbPrpDcustomerIdv.setValidStatus("1");
                dbPrpDcustomerIdv.setIdentifyType("01");
                dbPrpDcustomerIdv.setIdentifyNumber(identifyNumber);
                dbPrpDcustomerIdv.setAge(age);
                dbPrpDcustomerIdv.setSex(sex);
                dbPrpDcustomerIdv.insert();
            }
            return insuredCode;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }

    /**
     * Last sequence number handed out for new customer codes in this upload; 0 means it has not
     * yet been loaded from the database.
     */
    int static_max = 0;
    private String Static_conditions = null;

    /**
     * Returns the cached code for a known identity number, otherwise saves a new person record. A
     * new code is the first six characters of comcode, type digit 0 and a nine-digit padded
     * sequence: with comcode 110100 and a highest existing suffix of 41, the next code is
     * 1101000000000042. comcode needs at least six characters, and new codes are not added to
     * mapCustomer.
     */
    private String getCustomerCode(String identifyNumber, String insuredName,
                                   String age, String sex,
                                   String comcode) throws Exception {

        if (mapCustomer.containsKey(identifyNumber.trim())) {
            return (String) mapCustomer.get(identifyNumber.trim());
        } else {
            String comCode = comcode.substring(0, 6);
            String customerType = "0";
            String likeStr = comCode + customerType + "%";
            String maxCode = comCode + customerType + "000000000";
            int intMaxCode = 0;
            String code = "";
            int intcode = 0;
            // The database scan runs once per upload: after the first new code static_max is at
            // least 1, so later calls only increment it; if no codes match the prefix, numbering
            // starts at 1.
            if (static_max == 0) {

                //从数据库提取最大值
                String conditions = "1=1";
                conditions += " and CustomerCode like '"
                        + likeStr + "'";

                BLPRPDCUSTOMERPERSON blcustomer = new
                        BLPRPDCUSTOMERPERSON();
                blcustomer.query(conditions);
                for (int i = 0; i < blcustomer.getSize(); i++) {
                    code = blcustomer.getArr(i).getCUSTOMERCODE();
                    // Skips the six company characters and the type digit, leaving the nine-digit
                    // sequence; a non-numeric suffix makes parseInt throw and aborts the upload.
                    code = code.substring(7); //从第8位
                    intcode = Integer.parseInt(code);
                    if (intcode > intMaxCode) {
                        intMaxCode = intcode;
                        static_max = intcode;
                    }
                }

            }
            static_max++;
            code = String.valueOf(static_max);
            // Left-pads to nine digits, so 42 becomes 000000042; a number longer than nine digits
            // is kept as is, making the code longer.
            if (code.length() < 9) {
                int x = 9 - code.length();
                String xStr = "";
                for (int i = 0; i < x; i++) {
                    xStr += "0";
                }
                code = xStr + code;
            }
            maxCode = comCode + customerType + code;

            // The new person record gets version 1, valid status 1 and identity type 01; the age
            // argument is not written to it.
            PRPDCUSTOMERPERSONSchema customerSchema = new PRPDCUSTOMERPERSONSchema();
            BLPRPDCUSTOMERPERSON blcustomerPerson = new
                    BLPRPDCUSTOMERPERSON();
            customerSchema.setCUSTOMERCODE(maxCode);
            customerSchema.setCOMCODE(comcode);
            customerSchema.setVERSIONNO("1");
            customerSchema.setVALIDSTATUS("1");
            customerSchema.setCUSTOMERCNAME(insuredName);
            customerSchema.setIDENTIFYTYPE("01");
            customerSchema.setIDENTIFYNUMBER(identifyNumber);
            customerSchema.setGENDER(sex);
            blcustomerPerson.setArr(customerSchema);
            blcustomerPerson.save();
            return maxCode;
        }
    }

    /**
     * Instance-wide map from user code to that user's uploaded list (a BLPrpCitemAcciList for
     * Endor uploads, otherwise a BLPrpTitemAcciList); the same map object is put into the session
     * of every uploading user.
     */
    HashMap MapHealth = new HashMap();
    private void SaveTemp(HttpServletRequest request, HttpServletResponse response,
                                 String[][] data,String businessType) throws Exception {
        HttpSession session = request.getSession();
        // Drops this user's previous upload from both the session and the shared map before the
        // new list is built.
        session.removeValue("MapHealth");
        if (MapHealth.containsKey(UserCode)) {
            MapHealth.remove(UserCode);
        }
        String comcode = (String) session.getValue("ComCode");
        PrpTitemAcciListSchema tempListSchema;
        BLPrpTitemAcciList blAcciList = null;
        PrpCitemAcciListSchema ctempListSchema;
        BLPrpCitemAcciList blcAcciList = null;
        int maximumFlag = 0;
        int index = 0;
        int j = 0;
        int n = 1;
        // 按每批最多999个证件号码分批查询已有客户
        while(maximumFlag==0){
            if(data.length>0){
                String inCondition = "(";
                for (int i = j; i < data.length; i++) {
                    // A batch closes at index 998*n and the next starts at 998*n+1; the last-row
                    // check here ends the loop when a batch boundary falls on the final row.
                    if(i==(998*(n))){
                        inCondition = inCondition + "'"+ data[i][4].trim().replace("'", "''") + "')";
                        j = 998*(n)+1;
                        n++;
                        if(i==data.length-1){
                            maximumFlag = 1;
                        }
                        break;
                    }else if(i==data.length-1){
                        inCondition = inCondition + "'"+ data[i][4].trim().replace("'", "''") + "')";
                        maximumFlag = 1;
                    }else{
                        inCondition = inCondition + "'"+data[i][4].trim().replace("'", "''")+"',";
                    }

                }
                BLPRPDCUSTOMERPERSON blcustomer = new BLPRPDCUSTOMERPERSON();
                // Only customers under the session's company code are matched, and for each
                // identity number the first customer code returned is kept.
                String conditions = "COMCODE='" + comcode + "' and IDENTIFYNUMBER in "+inCondition;
                System.err.println(conditions);
                blcustomer.query(conditions);
                for (int m = 0; m < blcustomer.getSize(); m++) {
                    String CustomerCode = blcustomer.getArr(m).getCUSTOMERCODE();
                    String insuredNum = blcustomer.getArr(m).getIDENTIFYNUMBER();
                    if (!mapCustomer.containsKey(insuredNum)) {
                        mapCustomer.put(insuredNum, CustomerCode);
                    }
                }
            }else{
                maximumFlag = 1;
            }

        }
        // Endor uploads become PrpCitemAcciList rows; any other business type, including a missing
        // one, becomes PrpTitemAcciList rows carrying the same fields.
        if("Endor".equals(businessType)){
            blcAcciList = new BLPrpCitemAcciList();
            for (int i = 0; i < data.length; i++) {
                ctempListSchema = new PrpCitemAcciListSchema();
                String Sex = "";
                if (data[i][2].equals("男")) {
                    Sex = "1";
                } else if (data[i][2].equals("女")) {
                    Sex = "2";
                } else {
                    Sex = "0";
                }
                // Resolves the row through the cache filled above, creating a customer record only
                // for identity numbers not found under this company.
                String insuredCode = getCustomerCode(data[i][4], data[i][1],
                                                     data[i][3], Sex, comcode);
                // CLIENTNO is the zero-based row index, so the first row gets 0.
                ctempListSchema.setCLIENTNO(i + "");
                ctempListSchema.setCLIENTCODE(insuredCode);
                ctempListSchema.setCLIENTCNAME(data[i][1]);
                ctempListSchema.setIDENTIFYTYPEA("01");
                ctempListSchema.setIDENTIFYNOA(data[i][4]);
                ctempListSchema.setPROJECTCODE(data[i][0]);
                ctempListSchema.setSEX(Sex);
                ctempListSchema.setAGE(data[i][3]);

                blcAcciList.setArr(ctempListSchema);
            }
            MapHealth.put(UserCode, blcAcciList);
        }else{
            blAcciList = new BLPrpTitemAcciList();
            for (int i = 0; i < data.length; i++) {
                tempListSchema = new PrpTitemAcciListSchema();
                String Sex = "";
                if (data[i][2].equals("男")) {
                    Sex = "1";
                } else if (data[i][2].equals("女")) {
                    Sex = "2";
                } else {
                    Sex = "0";
                }
                String insuredCode = getCustomerCode(data[i][4], data[i][1],
                                                     data[i][3], Sex, comcode);

                tempListSchema.setCLIENTNO(i + "");
                tempListSchema.setCLIENTCODE(insuredCode);
                tempListSchema.setCLIENTCNAME(data[i][1]);
                tempListSchema.setIDENTIFYTYPEA("01");
                tempListSchema.setIDENTIFYNOA(data[i][4]);
                tempListSchema.setPROJECTCODE(data[i][0]);
                tempListSchema.setSEX(Sex);
                tempListSchema.setAGE(data[i][3]);
                blAcciList.setArr(tempListSchema);
            }
            //Map的Value为保险项目
            MapHealth.put(UserCode, blAcciList);
        }

        // putValue stores the shared map object itself, so this session also sees entries that
        // other users' uploads add later.
        session.putValue("MapHealth", MapHealth);
        if("Endor".equals(businessType)){
            // Records which kind of list was stored, Endor or Proposal.
            request.setAttribute("SaveTempFlag","Endor");
        }else{
            request.setAttribute("SaveTempFlag","Proposal");
        }
    }

    /**
     * Reports whether num equals the identity number of any row in the current user's stored list,
     * and false when the user has none; the stored value is cast to BLPrpTitemAcciList, the type
     * SaveTemp stores for non-Endor uploads.
     */
    private boolean checkSameidentifyNum(String num) throws Exception {
        if (MapHealth.containsKey(UserCode)) {
            HashMap mapTemp = new HashMap();
            BLPrpTitemAcciList blAcciList = new BLPrpTitemAcciList();
            blAcciList = (BLPrpTitemAcciList) MapHealth.get(UserCode);
            for (int i = 0; i < blAcciList.getSize(); i++) {
                if (num.equals(blAcciList.getArr(i).getIDENTIFYNOA())) {
                    return true;
                }
            }
        }
        return false;
    }

}
