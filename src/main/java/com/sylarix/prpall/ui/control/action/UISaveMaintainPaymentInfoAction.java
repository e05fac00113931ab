/*
 * Saves the payment and receiving-account details of an endorsement when ActionType is "save". It
 * resolves the bank's province, city and bank-type codes from their names in prpdbankbranch.
 * Depending on "Insertflag", it adds a new branch row or changes a head bank's route number,
 * keeping a history copy of the old row. It then inserts the payment record, or updates it only
 * when its contents differ from what is stored. Errors are logged and rethrown.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.bl.facade.BLPrpCpayInfoFacade;
import com.sylarix.prpall.dto.domain.PrpCpayInfoDto;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UISaveMaintainPaymentInfoAction extends Action {

    private static final Log logger = LogFactory.getLog(UISaveMaintainPaymentInfoAction.class);

    public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws
            Exception {
        // Every normal return uses "success"; only the "message" attribute tells the page what
        // happened.
        String forward = "success";
        String message = "";

        ResultSet rs = null;
        DbPool dbPool = new DbPool();
        try {
            String actionType = request.getParameter("ActionType");//当前操作类型
            // Any ActionType other than "save" does nothing and forwards to "success"; a missing
            // ActionType throws, and the catch rethrows it.
            if (actionType.equals("save")) { //保存操作
                String endorseno = request.getParameter("endorseno");//批改号
                String receiverfullname = request.getParameter(
                        "receiverFullName");//收款人

                String bankaccount = request.getParameter("bankAccount");//卡号
                String banktype = request.getParameter("bankType");//银行类别
                String bank = request.getParameter("bank");//开户银行
                String bankprov = request.getParameter("provinceCode");//银行省份
                String bankcity = request.getParameter("cityCode");//银行地区
                String accounttype = request.getParameter("accounttype");//账号类别
                String accountflag = request.getParameter("accountflag");//账号标志
                String certifytype = request.getParameter("certifyType");//证件类别
                String certifyno = request.getParameter("certifyNo");//证件号码
                String receivertype = request.getParameter("receiverType");//收款人类型 
                String mobilephone = request.getParameter("mobilePhone");//手机号码
                String familyphone = request.getParameter("familyPhone");//家庭号码
                String officephone = request.getParameter("officePhone");//办公电话	
                String address = request.getParameter("address");//地址
                String qqnumber = request.getParameter("qqNumber");//QQ号码
                String email = request.getParameter("email");//E_mail
                String unitlink = request.getParameter("unitLink");//联系人
                String postcode = request.getParameter("postCode");//邮编
                String urgenttype = request.getParameter("urgentType");//是否加急
                String paytype = request.getParameter("paytype");//支付类型
                String paypurpose = request.getParameter("payPurpose"); //支付目的
                String payreason = request.getParameter("payreason"); //支付原因

                String routeNum = request.getParameter("routeNum");//行号
                String routeNumold = request.getParameter("routeNumold");//之前的行号
                String flag = request.getParameter("Insertflag");//行号所改变的数据库标志 1是修改 2 是添加数据 3是不变

                // The pool is opened only on the save path, but the finally block closes it on
                // every path.
                dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                String prov_code = "";
                String city_code = "";
                String belong_bank_value = "";
                // Looks up the codes for the chosen province, city and bank type by their display
                // names.
                String sql = "select prov_code,city_code,belong_bank_value from prpdbankbranch where prov_name ='" +
                             escapeSql(bankprov) +
                             "'" +
                             " and city_name='" +
                             escapeSql(bankcity) +
                             "'" +
                             " and belong_bank_name='" +
                             escapeSql(banktype) + "'";

                rs = dbPool.executeQuery(sql);
                // Only the first matching row is used; with no match, the three codes stay empty
                // strings and are still written by the insert below.
                if (rs.next()) {
                    prov_code = rs.getString("prov_code");
                    city_code = rs.getString("city_code");
                    belong_bank_value = rs.getString("belong_bank_value");
                }
                // Flag "2" registers the new route number as a head-bank branch (head_bank_flag
                // '1') with country 'CHN' and the codes resolved above.
                if ("2".equals(flag)) {
                    String addSql =
                            "insert into prpdbankbranch (bank_number,bank_name,prov_code,prov_name,belong_bank_value,belong_bank_name,city_code,city_name,head_bank_flag,detal_bank_code,detal_bank_name,country )values('" +
                            escapeSql(routeNum) + "','" + escapeSql(bank) + "','" + escapeSql(prov_code) + "','" +
                            escapeSql(bankprov) + "'," + "'" + escapeSql(belong_bank_value) + "'," +
                            "'" + escapeSql(banktype) +"','" + escapeSql(city_code) + "',"+"'" + escapeSql(bankcity) + "','1'," +
                            "'" + escapeSql(prov_code) + "','" + escapeSql(bankprov) + "','CHN')";
                    dbPool.executeUpdate(addSql);
                } else if ("1".equals(flag)) {
                    // Flag "1" acts only when the route number actually changed, and it throws
                    // when routeNum is missing. The copy to prpdbankbranchhis must run before the
                    // update so that the history row keeps the old number.
                    if (!(routeNum.equals(routeNumold))) {
                        String transSql =
                                "insert into prpdbankbranchhis select * from prpdbankbranch where bank_name='" +
                                escapeSql(bank) +
                                "' and head_bank_flag='1'";
                        String updateSql =
                                "update prpdbankbranch set bank_number='" +
                                escapeSql(routeNum) + "' where bank_name='" + escapeSql(bank) +
                                "' and head_bank_flag='1'";
                        dbPool.executeUpdate(transSql);
                        dbPool.executeUpdate(updateSql);
                    }
                }

                // The DTO mirrors the form fields one to one, with the route number stored as
                // businessno2.
                PrpCpayInfoDto prpCpayInfoDto = new PrpCpayInfoDto(); //建立实体DTO
                prpCpayInfoDto.setEndorseNo(endorseno);
                prpCpayInfoDto.setReceiverFullname(receiverfullname);
                prpCpayInfoDto.setBankAccount(bankaccount);
                prpCpayInfoDto.setBankType(banktype);
                prpCpayInfoDto.setBank(bank);
                prpCpayInfoDto.setBankProv(bankprov);
                prpCpayInfoDto.setBankCity(bankcity);
                prpCpayInfoDto.setAccountType(accounttype);
                prpCpayInfoDto.setAccountFlag(accountflag);
                prpCpayInfoDto.setCertifyType(certifytype);
                prpCpayInfoDto.setCertifyNo(certifyno);
                prpCpayInfoDto.setReceiverType(receivertype);
                prpCpayInfoDto.setMobilephone(mobilephone);
                prpCpayInfoDto.setFamilyphone(familyphone);
                prpCpayInfoDto.setOfficephone(officephone);
                prpCpayInfoDto.setAddress(address);
                prpCpayInfoDto.setQqnumber(qqnumber);
                prpCpayInfoDto.setEmail(email);
                prpCpayInfoDto.setUnitLink(unitlink);
                prpCpayInfoDto.setPostCode(postcode);
                prpCpayInfoDto.setUrgentType(urgenttype);
                prpCpayInfoDto.setPayType(paytype);
                prpCpayInfoDto.setPayPurpose(paypurpose);
                prpCpayInfoDto.setPayReason(payreason);
                prpCpayInfoDto.setBusinessno2(routeNum);

                BLPrpCpayInfoFacade blPrpCpayInfoFacade = new
                        BLPrpCpayInfoFacade();
                // The endorsement number is the record's key, so a null result means no payment
                // record exists yet.
                PrpCpayInfoDto prpCpayInfoDto1 = blPrpCpayInfoFacade.findByPrimaryKey(
                        endorseno);
                if (prpCpayInfoDto1 == null) { //insert
                    blPrpCpayInfoFacade.insert(prpCpayInfoDto);
                    message = "保存成功 ！";

                } else { //update
                    // Compares the string forms of the submitted and stored records; identical
                    // text is reported as unchanged, and no update is made.
                    if (prpCpayInfoDto.toString().equals(prpCpayInfoDto1
                            .toString())) { //如果相同提示数据未做任何修改
                        message = "数据未做任何修改 ！";
                    } else { //有修改则更新
                        blPrpCpayInfoFacade.update(prpCpayInfoDto);
                        message = "保存成功 ！";
                    }
                }

                // Success messages use "message", while the error path below uses "MSG".
                request.setAttribute("message", message);

            } 
        } catch (Exception e) {
            logger.error("execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)", e);
            // The exception is rethrown after logging, so the forward below is never reached on
            // failure.
            request.setAttribute("MSG", "请联系系统管理员！");
            e.printStackTrace();
            throw e;
        } finally {
            // Cleanup runs on success and on the rethrow path.
            dbPool.close();
            if (rs != null) {
                rs.close();
            }

        }

        return actionMapping.findForward(forward);

    }

    // 转义单引号，防止SQL注入
    private static String escapeSql(String value) {
        // Doubles single quotes, for example O'Neil becomes O''Neil, so a value stays one SQL
        // string literal; null passes through as null.
        return value == null ? null : value.replace("'", "''");
    }
}
