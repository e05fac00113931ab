// Stand-in for the Axis binding stub of the rules server's InsureService (generated code not shipped): sends each call as SOAP to the endpoint the locator gives it.
package com.zenralor.insurance.vehicle.newdto;

import javax.xml.namespace.QName;

import org.apache.axis.AxisEngine;
import org.apache.axis.NoEndPointException;
import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.soap.SOAPConstants;
import org.apache.axis.utils.JavaUtils;

/**
 * Axis 1.4 client of the InsureService port (document/literal, wrapped, namespace
 * http://webservice.insure.firsttech.com; parameters in0, in1, reply out). Faults of the
 * server or the transport come back as AxisFault.
 */
public class InsureServiceHttpBindingStub extends org.apache.axis.client.Stub implements InsureServicePortType {
    private static final String NS = "http://webservice.insure.firsttech.com";
    private static final QName STRING = new QName("http://www.w3.org/2001/XMLSchema", "string");
    private static final QName INT = new QName("http://www.w3.org/2001/XMLSchema", "int");

    public InsureServiceHttpBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service)
            throws org.apache.axis.AxisFault {
        super.service = service == null ? new org.apache.axis.client.Service() : service;
        ((org.apache.axis.client.Service) super.service).setTypeMappingVersion("1.2");
        super.cachedEndpoint = endpointURL;
    }

    public String insure(String xmlString) throws java.rmi.RemoteException {
        return (String) invoke("insure", STRING, String.class, new Object[] { xmlString }, STRING);
    }

    public String insureAdvance(String xmlString, int saveFlag) throws java.rmi.RemoteException {
        return (String) invoke("insureAdvance", STRING, String.class,
                new Object[] { xmlString, Integer.valueOf(saveFlag) }, STRING, INT);
    }

    public ResultXom getResultXom() throws java.rmi.RemoteException {
        return (ResultXom) invoke("getResultXom", new QName(NS, "ResultXom"), ResultXom.class, new Object[0]);
    }

    public MapXom getPolicyXom() throws java.rmi.RemoteException {
        return (MapXom) invoke("getPolicyXom", new QName(NS, "MapXom"), MapXom.class, new Object[0]);
    }

    private Object invoke(String operation, QName returnType, Class returnClass, Object[] args, QName... argTypes)
            throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        OperationDesc oper = new OperationDesc();
        oper.setName(operation);
        for (int i = 0; i < argTypes.length; i++) {
            oper.addParameter(new ParameterDesc(new QName(NS, "in" + i), ParameterDesc.IN, argTypes[i],
                    args[i].getClass(), false, false));
        }
        oper.setReturnType(returnType);
        oper.setReturnClass(returnClass);
        oper.setReturnQName(new QName(NS, "out"));
        oper.setStyle(Style.WRAPPED);
        oper.setUse(Use.LITERAL);
        Call call;
        try {
            call = _createCall();
        } catch (javax.xml.rpc.ServiceException e) {
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", e);
        }
        call.setTargetEndpointAddress(super.cachedEndpoint);
        if (super.cachedTimeout != null) {
            call.setTimeout(super.cachedTimeout);
        }
        if (super.cachedPortName != null) {
            call.setPortName(super.cachedPortName);
        }
        call.registerTypeMapping(ResultXom.class, new QName(NS, "ResultXom"), BeanSerializerFactory.class,
                BeanDeserializerFactory.class, false);
        call.registerTypeMapping(MapXom.class, new QName(NS, "MapXom"), BeanSerializerFactory.class,
                BeanDeserializerFactory.class, false);
        call.setOperation(oper);
        call.setUseSOAPAction(true);
        call.setSOAPActionURI("");
        call.setEncodingStyle(null);
        call.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
        call.setProperty(AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        call.setOperationName(new QName(NS, operation));
        setRequestHeaders(call);
        setAttachments(call);
        Object resp = call.invoke(args);
        if (resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException) resp;
        }
        extractAttachments(call);
        return resp == null || returnClass.isInstance(resp) ? resp : JavaUtils.convert(resp, returnClass);
    }
}
