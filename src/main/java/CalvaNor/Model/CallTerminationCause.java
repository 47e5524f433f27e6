package CalvaNor.Model;

/**
 * The reason why the call is terminated
 */

public enum CallTerminationCause
{
	    //The caller has no answer
		CallingPartyNoAnswer,
		
		//The called party has no answer
		CalledPartyNoAnswer, 
		
		//The caller is busy
		CallingPartyBusy,	
		
		//The called party is busy
		CalledPartyBusy, 
		
		//The caller is not reachable
		CallingPartyNotReachable,	
		
		//The called party is not reachable
		CalledPartyNotReachable, 
		
		//The call is hung up
		CallHangUp, 
		
		//The call is abandoned
		CallAborted,
}
