/*
 * Runs automatic underwriting for a proposal ("T") or an endorsement ("E"). It builds a schema
 * bean for the business number, turns it into request XML and sends it to the web service whose
 * URL comes from configuration key sysconst.NOTCARDOILOG. doILog parses the reply XML into an
 * underwriting result, maps its result code to a display name and joins the rule descriptions into
 * HTML inside a PrpAutoCheckDto. Connection, timeout and socket failures are returned as fixed
 * NICE/NITE/NISE codes instead of being thrown. sendData is a separate route that POSTs
 * Java-serialized objects over HTTP and reads one serialized result back.
 */
package com.zenralor.insurance.project.dto;

import com.zenralor.insurance.accident.dto.ILogAccident;
import com.zenralor.insurance.accident.newdto.InsureServiceLocator;
import com.zenralor.insurance.businessProperty.dto.ILogCommon;
import com.zenralor.insurance.proposalSchema.NotCarInsuranceDTO;
import com.zenralor.insurance.proposalSchema.SchemaDTO;
import com.sylarix.platform.bl.facade.BLUtiPlatConfigRuleFacade;
import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;
import com.sylarix.prpall.interf.PrpAutoCheckDto;
import com.sylarix.sysframework.reference.AppConfig;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.sql.SQLException;

/**********************************************************************************************************************
 * 工程险接口以及方法
 **********************************************************************************************************************
 */
public class ILogProject {

    /**
     * The constructor does no work and the class holds no fields, so each doILog call builds its
     * helpers afresh; callers must still handle the checked exceptions it declares.
     */
    public ILogProject() throws SQLException, ClassNotFoundException, Exception {
    }

    /**
     * 处理工程险预提交and最终提交
     * 
     * @param certiType
     * @param editType
     * @param strProposalNo
     * @param strPolicyNo
     * @param strEndorseNo
     * @param strClassCode
     * @param strRiskCode
     * @param strDLComCode
     * @param strUserCode
     * @return
     * @throws Exception
     */
    public PrpAutoCheckDto doILog(final String certiType, final String editType, final String strProposalNo,
            final String strPolicyNo, final String strEndorseNo, final String strClassCode, final String strRiskCode,
            final String strDLComCode, final String strUserCode) throws Exception {
        //核保返回结果对象
        com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto =
                new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
        //工程险传送报文中前面部分Bean
        ProjectProposalDTO projectProposalDto = new ProjectProposalDTO();
        // Created before the try block so that every catch handler can fill in and return the same
        // object.
        PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();
        ILogCommon iLogCommon = new ILogCommon();
        String[] result = new String[3];
        //个非车的报文Bean
        SchemaDTO schemaDTO = new SchemaDTO();
        NotCarInsuranceDTO notCarInsuranceDTO = new NotCarInsuranceDTO();
        ILogAccident iLogAccident = new ILogAccident();
        String outXml = "";
        try {
            ILogProjectParameter iLogProjectParameter = new ILogProjectParameter();
            // Only "T" and "E" are handled: "T" keys on the proposal number and "E" on the
            // endorsement number plus editType. Any other certiType skips both branches, so no
            // service call is made and the parse step gets the initial outXml.
            if ("T".equals(certiType)) {
                projectProposalDto =
                        iLogProjectParameter.preTParameter(certiType, strProposalNo, strDLComCode, strUserCode);
                schemaDTO = notCarInsuranceDTO.preTParameter(strProposalNo);
                //把JAVABEAN转化成XML
                String vehicleProposalDto_XML = iLogAccident.TFCProposalDTOTOXML(schemaDTO, strUserCode);
                //sysconst.NOTCARDOILOG 记录的是WEBSERVICE的URL
                URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
                InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
                // The reply string from the insure call is the only input to the parsing below;
                // socket-level failures here land in the catch blocks.
                outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);

            } else if ("E".equals(certiType)) {
                projectProposalDto =
                        iLogProjectParameter.preEParameter(certiType, editType, strEndorseNo, strDLComCode, strUserCode);
                schemaDTO = notCarInsuranceDTO.preEParameter(strEndorseNo);
                //把JAVABEAN转化成XML
                String vehicleProposalDto_XML = iLogAccident.EFCProposalDTOTOXML(schemaDTO, strUserCode);
                //发送报文到核保WEBSERVICE
                URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
                InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
                outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
            }
            //把XML转化成DTO对象
            underwriteResultDto = iLogAccident.XMLtoDto2(outXml);
            //准备返回核保结果前端需要显示的一些信息
            prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
            prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType());
            String ruleCode = "";
            ruleCode = underwriteResultDto.getResultCode();
            prpAutoCheckDto.setRuleCode(ruleCode);
            // RIRT1001, RIRT1002 and RIRT1003 map to transfer-to-manual, passed and returned. An
            // unknown code keeps its ruleCode but gets no rule name.
            if ("RIRT1001".equals(ruleCode)) {
                prpAutoCheckDto.setRuleName("自动核保转人工");
            } else if ("RIRT1002".equals(ruleCode)) {
                prpAutoCheckDto.setRuleName("自动核保通过");
            } else if ("RIRT1003".equals(ruleCode)) {
                prpAutoCheckDto.setRuleName("自动核保退回");
            } else if ("RIRT0000".equals(ruleCode)) {
                // A system error carries the service's error text as content instead of a rule
                // list.
                prpAutoCheckDto.setRuleName("自动核保系统异常");
                prpAutoCheckDto.setRuleContent(underwriteResultDto.getErrorInfo());
            }
            // For every code except RIRT0000, including unknown ones, the content is rebuilt from
            // the rule list with each description followed by "<br>". For example, descriptions
            // "A" and "B" give "A<br>B<br>", and an empty list gives "".
            if (!"RIRT0000".equals(ruleCode)) {
                String strRuleContent = "";
                int size = underwriteResultDto.getRuleInfoOBJLIST().size();
                for (int i = 0; i < size; i++) {
                    strRuleContent = new StringBuilder(String.valueOf(strRuleContent)).append(underwriteResultDto
                            .getRuleInfoOBJLIST().get(i).getDescription()).append("<br>").toString();
                }
                prpAutoCheckDto.setRuleContent(strRuleContent);
                return prpAutoCheckDto;
            }
            return prpAutoCheckDto;
        } catch (ConnectException ce) {
            // ConnectException is a subclass of SocketException, so this handler must stay ahead
            // of that one or the later catch will not compile. With no reply available, the
            // business number falls back to the input proposal or endorsement number, and no rule
            // content is set.
            ce.printStackTrace();
            if ("T".equals(certiType)) {
                prpAutoCheckDto.setBusinessNo(strProposalNo);
            } else if ("E".equals(certiType)) {
                prpAutoCheckDto.setBusinessNo(strEndorseNo);
            }
            prpAutoCheckDto.setRuleCode("NICE0000");
            prpAutoCheckDto.setRuleName("服务器无法连接");
            return prpAutoCheckDto;
            //连接超时处理
        } catch (SocketTimeoutException ste) {
            // SocketTimeoutException is not a SocketException, so it needs its own handler. Any
            // other exception, such as a parse or configuration failure, propagates to the caller.
            ste.printStackTrace();
            if ("T".equals(certiType)) {
                prpAutoCheckDto.setBusinessNo(strProposalNo);
            } else if ("E".equals(certiType)) {
                prpAutoCheckDto.setBusinessNo(strEndorseNo);
            }
            prpAutoCheckDto.setRuleCode("NITE0000");
            prpAutoCheckDto.setRuleName("服务器连接超时");
            return prpAutoCheckDto;
        } catch (SocketException se) {
            // Catches the remaining socket errors that are neither refused connections nor
            // timeouts.
            se.printStackTrace();
            if ("T".equals(certiType)) {
                prpAutoCheckDto.setBusinessNo(strProposalNo);
            } else if ("E".equals(certiType)) {
                prpAutoCheckDto.setBusinessNo(strEndorseNo);
            }
            prpAutoCheckDto.setRuleCode("NISE0000");
            prpAutoCheckDto.setRuleName("服务器连接问题可能端口占用或者其他情况");
            return prpAutoCheckDto;
        }

    }

    /**
     * 处理接口返回报文流(核保结果流)
     * @param projectProposalDto
     * @return 返回核保结果流
     * @throws Exception
     */
    private com.zenralor.insurance.accident.dto.UnderwriteResultDTO sendData(final ProjectProposalDTO projectProposalDto)
            throws Exception {
        String strUrl = "";
        URL url = null;
        URLConnection con;
        com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto =
                new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
        UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
        BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
        // The endpoint comes from a different configuration key than the one doILog uses.
        strUrl = AppConfig.get("sysconst.RUL_ENG_URL08");
        url = new URL(strUrl);
        con = url.openConnection();
        HttpURLConnection httpCon = (HttpURLConnection) con;
        httpCon.setUseCaches(false);
        httpCon.setDoInput(true);
        httpCon.setDoOutput(true);
        httpCon.setRequestProperty("Content-type", "application/x-java-serialized-object");
        httpCon.setRequestProperty("accept", "*/*");
        httpCon.setRequestProperty("connection", "Keep-Alive");
        httpCon.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
        httpCon.setRequestMethod("POST");
        // The read timeout is a config rule value parsed as milliseconds; a non-numeric rule
        // throws NumberFormatException, and 0 means wait forever.
        utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall", "ILOG_TIME", 1);
        //设置读取超时时间
        httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule()));
        OutputStream outputStream;
        // getOutputStream opens the connection, so the request method and headers must all be set
        // before this point or they throw IllegalStateException.
        outputStream = httpCon.getOutputStream();
        ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);
        // The wire format is the String "auto" followed by the DTO, and the receiver must read
        // them in that order.
        dataOut.writeObject("auto");
        dataOut.writeObject(projectProposalDto);
        dataOut.flush();
        // Closing the stream completes the request body, which has to happen before the response
        // is read.
        dataOut.close();
        InputStream inputStream = null;
        // For HTTP error statuses getInputStream throws IOException rather than returning a
        // stream.
        inputStream = httpCon.getInputStream();
        ObjectInputStream dataIn = new ObjectInputStream(inputStream);
        // A reply object of any other type throws ClassCastException.
        underwriteResultDto =
                (com.zenralor.insurance.accident.dto.UnderwriteResultDTO) dataIn
                        .readObject();
        return underwriteResultDto;
    }
}
