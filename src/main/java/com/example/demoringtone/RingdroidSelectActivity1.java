package com.example.demoringtone;

/* the song list of the main screen's home item */
public class RingdroidSelectActivity1 extends RingdroidSelectActivity
{
}
