/*
 * Turns the platform's XML reply into a PolicyRegistDecodeVO. decode parses the text into a DOM,
 * then processHead copies the four head fields. processBody then adds one
 * PolicyRegistDecodeBaseInfoVO per BaseInfo element and folds any body Error message into the
 * head's message, so the head must be processed first.
 */
package com.sylarix.prpall.ui;

import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.sysframework.common.util.XMLUtils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PolicyRegistSDDecoder {

    private static String tsCharset = "%SinoSoft_GS%";

    public PolicyRegistSDDecoder() {

    }

    public PolicyRegistDecodeVO decode(String responseXML) throws Exception {
        PolicyRegistDecodeVO dataVo = new PolicyRegistDecodeVO();
        // Every ampersand is swapped for the tsCharset token before parsing so bare ampersands
        // cannot break the parser. Nothing here turns the token back, so parsed values carry it
        // wherever the reply had one. A null response throws NullPointerException here.
        Document document = ConversionDocument.createW3CDocument(responseXML.replaceAll("&", tsCharset));

        // 处理<Packet><Head>节点
        processHead(dataVo, XMLUtils.getChildNodeByPath(document, "/Packet/Head" ));
        // 处理<Packet><Body>节点
        processBody(dataVo, XMLUtils.getChildNodeByPath(document, "/Packet/Body"));

        return dataVo;
    }

    protected void processHead(PolicyRegistDecodeVO dataVo, Node node) throws Exception {
        String RequestType = XMLUtils.getChildNodeValue(node, "RequestType");
        String ResponseCode = XMLUtils.getChildNodeValue(node, "ResponseCode");
        String ErrorCode = XMLUtils.getChildNodeValue(node, "ErrorCode");
        String ErrorMessage = XMLUtils.getChildNodeValue(node, "ErrorMessage");

        dataVo.setErrorCode(ErrorCode);
        dataVo.setErrorMessage((ErrorMessage));
        dataVo.setRequestType(RequestType);
        dataVo.setResponseCode(ResponseCode);

    }

    /**
     * A missing Body leaves the base-info list and message exactly as processHead set them.
     */
    protected void processBody(PolicyRegistDecodeVO dataVo, Node node) throws Exception {

        if (node != null) {
            Node[] BaseInfonode = XMLUtils.getChildNodesByTagName(node, "BaseInfo");
            // The list on dataVo is replaced only when the BaseInfo lookup returns an array.
            if (BaseInfonode != null) {
                List<PolicyRegistDecodeBaseInfoVO> baseinfovos = new ArrayList<PolicyRegistDecodeBaseInfoVO>();
                for (int i = 0; i < BaseInfonode.length; i++) {
                    PolicyRegistDecodeBaseInfoVO baseinfovo = new PolicyRegistDecodeBaseInfoVO();
                    String PolicyRegNo = XMLUtils.getChildNodeValue(BaseInfonode[i], "PolicyRegNo");
                    baseinfovo.setPolicyRegNo(PolicyRegNo);
                    String PolicyNo = XMLUtils.getChildNodeValue(BaseInfonode[i], "PolicyNo");
                    baseinfovo.setPolicyNo(PolicyNo);
                    String CredentialNo = XMLUtils.getChildNodeValue(BaseInfonode[i], "CredentialNo");
                    baseinfovo.setCredentialNo(CredentialNo);

                    baseinfovos.add(baseinfovo);
                }
                dataVo.setBaseinfovos(baseinfovos);
            }
            if (XMLUtils.getChildNodeByPath(node, "Error") != null){
                Node Error = XMLUtils.getChildNodeByTagName(node, "Error");
                String ErrorMessage = XMLUtils.getChildNodeValue(Error, "ErrorMessage");
                // 头部已有错误信息时追加
                if (dataVo.getErrorMessage() != null && !"".equals(dataVo.getErrorMessage())){
                    dataVo.setErrorMessage(dataVo.getErrorMessage() + "；" + ErrorMessage);
                }else {
                    dataVo.setErrorMessage(ErrorMessage);
                }
            }
        }

    }
}
