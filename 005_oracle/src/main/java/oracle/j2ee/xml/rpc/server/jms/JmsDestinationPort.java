package oracle.j2ee.xml.rpc.server.jms;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

/**
 * Remote port that transports a SOAP element to or from a JMS destination.
 */
public interface JmsDestinationPort extends java.rmi.Remote {
    /**
     * Returns null when the call only sends.
     */
    public SOAPElement transport(SOAPElement  param_1) throws java.rmi.RemoteException ;
}
