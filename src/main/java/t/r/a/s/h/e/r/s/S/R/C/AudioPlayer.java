package t.r.a.s.h.e.r.s.S.R.C;

import java.io.ByteArrayInputStream;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.SourceDataLine;

/**
 * Loops a buffer of 16-bit mono little-endian PCM on its own thread until stopped.
 */
class AudioPlayer implements Runnable
    {
    private int sampleRate = 0;
    private Thread thread;

    /**
     * Only the player thread sets state 2; start and restart act only from that idle state.
     */
    int state; // 0 - playing, 1 - stopping, 2 - idle
    private SourceDataLine line;
    ByteArrayInputStream stream;
    int skipBytes;
    int minAvailable;

    AudioPlayer( byte[] data, int len, int rate )
                {
                skipBytes = 0;
                minAvailable = 0;
                line = null;
                // Ends idle so start() or restart() may launch the thread.
                state = 2;
                sampleRate = rate;
                // The mark defaults to offset 0, so reset() rewinds to the start of the data.
                stream = new ByteArrayInputStream( data, 0, len );
	}

    @Override
        public void run()
        {
            int i = 0, numRead = 0, bufSize = 0;
            byte[] buffer;

            try
                {
                // sampleRate Hz, signed 16-bit, one channel, 2-byte frames, little-endian.
                AudioFormat format = new AudioFormat( AudioFormat.Encoding.PCM_SIGNED, sampleRate, 16, 1, 2, sampleRate, false);
                line = ( SourceDataLine )AudioSystem.getLine( new DataLine.Info( SourceDataLine.class, format ));
                line.open( format );
                line.start();
                }
            catch ( Exception e )
                {
                // If the line cannot open, the loop is skipped and the thread ends idle.
                state = 1;
                }

            while ( state == 0 )
                {
                try
                    {
	            // sampleRate bytes is half a second of 16-bit mono audio, e.g. 22050 bytes at
	            // 22050 Hz.
	            bufSize = sampleRate;

                    i = stream.available();
                    // Rounds up to an even count so chunks hold whole 2-byte frames.
                    if (i % 2 != 0)
                        i++;
	            buffer = new byte[i > bufSize ? bufSize : i];

                    numRead = stream.read( buffer, 0, buffer.length );
                    // Wraps when data runs out, or when a loop point is set and fewer than
                    // minAvailable bytes remain.
                    if (numRead == -1 || ( skipBytes != 0 && i < minAvailable ))
	                {
			i = 1;
	                }
                    else
	                {
			i = 0;
	                }
                    if ( i != 0 )
	                {
                        if (numRead != -1)
		            line.write( buffer, 0, buffer.length );
                        // Rewinds, then skips skipBytes so later passes start at the loop point.
                        stream.reset();
                        if (skipBytes != 0)
		            stream.skip( skipBytes );
                        i = stream.available();
                        if (i % 2 != 0)
	                    i++;
                        if (i > bufSize)
	                    i = bufSize;
                        buffer = new byte[i];
                        stream.read( buffer, 0, buffer.length );
                        i = 0;
	                }
                    line.write( buffer, 0, buffer.length );
                    }
                catch (Exception e)
                    {
                    // Any failure ends playback once this pass finishes.
                    state = 1;
                    }

                try
                    {
	            // Waits between chunks; write() blocks until the line has taken the data.
	            Thread.sleep( 200 );
                    }
                catch (InterruptedException ie)
                    {
                    }
                }

            // Closing here and then setting state 2 allows a fresh start later.
            if (line != null)
                {
                line.stop();
                line.close();
                }
            line = null;
            state = 2;
            }

    /**
     * Like start, but rewinds to the beginning first; ignored unless idle.
     */
    public void restart()
        {
        if (state == 2)
            {                
            state = 0;
            try
                {
	        stream.reset();
                }
            catch (Exception e) {}
            thread = new Thread(this);
            thread.start();
            }
        }

    public void start()
        {
        if (state == 2)
            {
            state = 0;
            thread = new Thread( this );
            thread.start();
            }
        }

    /**
     * Only signals the thread; it finishes its pass and sets idle itself, while line.stop() halts
     * output immediately.
     */
    public void stop()
        {
        if (state == 0)
            {
            state = 1;
            if (line != null)
	        line.stop();
            }
	}

    /**
     * Call only once playback is over; run reads from this stream.
     */
    public void release()
        {
        try
            {
            stream.close();
            stream = null;
            }
        catch (Exception ex)
            {
            }
	}
}
