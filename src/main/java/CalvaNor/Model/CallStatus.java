package CalvaNor.Model;

/**
List of call status
*
*/
public enum CallStatus
{
	    //Waiting(call status information is not available at this time)
		WAITING, 
		
		//Busy
		BUSY, 
		
		//No answer
		NOANSWER, 
		
		//Not reachable
		NOTREACHABLE,  
		
		//Router failure
		ROUTERFAILURE,  
		
		//NO right
		NORIGHT, 
		
		//Not enough money
		NOTEENOUGHMONEY, 
		
		//Online
		ONLINE, 
		
		//Ringing 
		RINGING, 
		
		//Leave in message 
		LEAVE, 
		
		//Connecting
		CONNECTING, 
		
		//Valid code fail
		VALIDCODEFAIL,	
		
		//End
		END, 
		
		//Authentication is not allowed
		DENYAUTH,	
}
